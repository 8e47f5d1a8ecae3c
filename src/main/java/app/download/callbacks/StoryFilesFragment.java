/*
 * Lists saved story images from the InstaStory/images folder under public Downloads, newest first,
 * and rebuilds the list on pull-to-refresh. onCreateView inflates the binding before loadFiles
 * runs, because loadFiles puts its adapter into binding.recyclerView. StatusSaverCallbacks
 * instances serve as the refresh listener, the activity-result callback and the adapter callback.
 */
package app.download.callbacks;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contracts.PathResultContract;
import ui.binding.FragmentFilesBinding;
import app.ui.InstagramFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class StoryFilesFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public ArrayList files;
    public FragmentFilesBinding binding;

    public StoryFilesFragment() {
        // Activity-result registration must happen before the fragment reaches the CREATED state,
        // which is why it sits in the constructor.
        registerForActivityResult(new PathResultContract(), new StatusSaverCallbacks(this));
    }

    public final void loadFiles() {

        // A new list is made on every load, so each adapter gets its own list rather than one that
        // keeps growing.
        files = new ArrayList();
        String rootpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//InstaStory/images/";

        // listFiles returns null when the folder is missing or unreadable. That case posts
        // ToastRunnable mode 1, and the previous adapter stays in place.
        File[] listFiles = new File(rootpath).listFiles();
        if (listFiles != null) {
            // Sorting is skipped for zero or one entries; otherwise the most recently modified
            // file comes first.
            if (listFiles.length > 1) {
                Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }

            this.files.addAll(Arrays.asList(listFiles));
            InstagramFileAdapter instagramFileAdapter = new InstagramFileAdapter(this.getActivity(), this.files, new StatusSaverCallbacks(this));

            RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;

            recyclerView.setAdapter(instagramFileAdapter);
            return;
        }
        this.requireActivity().runOnUiThread(new ToastRunnable(this, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        this.binding = FragmentFilesBinding.inflate(inflater, container);

        StatusSaverCallbacks fragmentCallbacks = new StatusSaverCallbacks(this);

        this.files = new ArrayList();
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.binding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(fragmentCallbacks);

        try {
            loadFiles();
        } catch (Exception e) {
            // Any other failure while loading posts ToastRunnable mode 0, and the view is still
            // returned.
            this.requireActivity().runOnUiThread(new ToastRunnable(this, 0));
            e.printStackTrace();
        }
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
    }
}
