package app.ui2;

import androidx.fragment.app.Fragment;

/**
 * A page of the Instagram sign-in/feed pager; its content comes with its own job.
 */
public class LoginFragment extends Fragment {
}
