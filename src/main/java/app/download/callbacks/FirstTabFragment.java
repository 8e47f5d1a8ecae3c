/*
 * Lists the files in the app's folder under the public Downloads directory, newest first, and
 * leaves the UI update to UiActionRunnable2 on the main thread. It sends kind 1 for a missing or
 * empty folder, kind 3 once items is filled and kind 0 when listing threw. The swipe-refresh
 * listener and the callback for the IntentSender result are both a MainFragmentCallbacks bound to
 * this fragment.
 */
package app.download.callbacks;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contracts.PathResultContract;
import ui.binding.FragmentFilesBinding;
import com.bumptech.glide.YJMde_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * The gallery's first tab: the videos and images that the app saved, newest first.
 */
public class FirstTabFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public ArrayList items = new ArrayList();
    public FragmentFilesBinding binding;

    public FirstTabFragment() {
        // Result launchers must be registered before the fragment is created, which is why this
        // call sits in the constructor.
        registerForActivityResult(new PathResultContract(), new MainFragmentCallbacks(this));
    }

    /**
     * Lists the download folder into items; the list is shown, or the empty text when the folder
     * is missing or empty.
     */
    public final void loadItems() {
        // listFiles returns null when the folder is missing or unreadable, so null and length zero
        // both take the empty path.
        File[] listFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), YJMde_2.DOWNLOAD_FOLDER).listFiles();
        if (listFiles == null || listFiles.length == 0) {
            requireActivity().runOnUiThread(new UiActionRunnable2(this, 1));
            return;
        }
        // LASTMODIFIED_REVERSE puts the most recently modified file first.
        Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        // items is appended to, not replaced, so a caller that reloads must clear it first.
        items.addAll(Arrays.asList(listFiles));
        requireActivity().runOnUiThread(new UiActionRunnable2(this, 3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = FragmentFilesBinding.inflate(inflater, container);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new MainFragmentCallbacks(this));
        // Any exception from listing or sorting sends kind 0 to the UI thread, and the view is
        // still returned.
        try {
            loadItems();
        } catch (Exception e) {
            requireActivity().runOnUiThread(new UiActionRunnable2(this, 0));
            e.printStackTrace();
        }
        return binding.getRoot();
    }
}
