/*
 * Shows saved status files from a fixed folder under external storage as a list, newest first,
 * with pull-to-refresh. onCreateView inflates the layout, builds a binding from three required
 * child views, hooks up the refresh listener and loads the files. loadStatusFiles rebuilds
 * statusFiles from the folder and attaches a new adapter each time it runs. When the folder cannot
 * be listed, or when loading throws, a UI runnable is posted on the activity's thread instead.
 */
package app.download.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;

import helper.ViewBindingHelper;
import app.media.GalleryBinding;
import media.StatusFileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class StatusSaverGalleryFragment extends Fragment {

    public ArrayList<StatusFileItem> statusFiles;
    public GalleryBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_status_saver_gallery, container, false);
        // missingId always holds the ID of the view being looked up next, so when a lookup fails
        // the exception below names exactly that view.
        int missingId = R.id.noresultfound;
        TextView noResultView = (TextView) ViewBindingHelper.findChildViewById(root, R.id.noresultfound);
        if (noResultView != null) {
            missingId = R.id.recststuslist;
            RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildViewById(root, R.id.recststuslist);
            if (recyclerView != null) {
                missingId = R.id.swiperefreshlayout;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindingHelper.findChildViewById(root, R.id.swiperefreshlayout);
                if (swipeRefresh != null) {
                    // Reached only when all three views exist: the no-result text, the list and
                    // the swipe-refresh layout.
                    binding = new GalleryBinding((RelativeLayout) root, noResultView, recyclerView, swipeRefresh, 10);
                    statusFiles = new ArrayList<>();
                    ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new FragmentRefreshListener(this));
                    // A failure while loading does not stop the view from being returned; a UI
                    // runnable with DEFAULT_INDEX is posted instead.
                    try {
                        loadStatusFiles();
                    } catch (Exception e) {
                        requireActivity().runOnUiThread(new FragmentUiRunnable(this, DEFAULT_INDEX));
                        e.printStackTrace();
                    }
                    RelativeLayout layout;
                    // Both branches return the same root view.
                    switch (binding.layoutType) {
                        case 7:
                            layout = (RelativeLayout) binding.rootView;
                            break;
                        default:
                            layout = (RelativeLayout) binding.rootView;
                            break;
                    }
                    return layout;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // Inflation succeeded but a required child was absent, and the binding cannot be built
        // without it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadStatusFiles() {
        // Starting from a fresh list means repeated loads, such as from a refresh, replace the
        // entries instead of appending duplicates.
        statusFiles = new ArrayList<>();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/AIO_Status_Saver/";
        // listFiles returns null when the path is not a readable directory, and the else branch
        // below handles that case; an empty folder gives an empty array and so an empty list.
        File[] files = new File(path).listFiles();

        // Sorting by last-modified time in descending order puts the newest file first; arrays of
        // zero or one file are already in order.
        if (files != null && files.length > 1) {
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        }

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                getString(R.string.savedstt);
                Uri uri = Uri.fromFile(files[i]);
                String absolutePath = files[i].getAbsolutePath();
                files[i].getName();
                // Each entry pairs a file URI with its absolute path, in sorted order.
                statusFiles.add(new StatusFileItem(uri, absolutePath));
            }
            // A new adapter is built and attached on every load, replacing any earlier one.
            AudioListAdapter fileManagerAdapter = new AudioListAdapter(
                    getActivity(), statusFiles ,
                    new FragmentRefreshListener(this), 2);
            ((RecyclerView) binding.recyclerView).setAdapter(fileManagerAdapter);
        } else {
            requireActivity().runOnUiThread(new FragmentUiRunnable(this, 1));
        }
    }
}
