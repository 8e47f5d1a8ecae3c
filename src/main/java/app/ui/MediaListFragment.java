package app.ui;

import androidx.fragment.app.Fragment;

/**
 * A list of media files.
 */
public class MediaListFragment extends Fragment {
}
