package app.ui;

import androidx.fragment.app.Fragment;

/**
 * A list of media folders.
 */
public class FolderListFragment extends Fragment {
}
