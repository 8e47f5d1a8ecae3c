/*
 * Holds the views of the fragment_download_new_ui layout, each looked up once by id from the
 * inflated root: two button views, two search fields, two progress views and four lists. Callers
 * build it through inflate with the fragment's container and then keep these fields rather than
 * searching the tree again.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

/**
 * View binding of the new design's private download screen (layout fragment_download_new_ui):
 * the Instagram trays with their search, a user's story items, and the Facebook stories.
 */
public final class FragmentDownloadNewUiBinding {
    public final View root;
    public final View primaryButton;
    public final View secondaryButton;
    public final SearchView storiesSearchView;
    public final SearchView fbSearchView;
    public final View storiesProgressBar;
    public final View progressBar;
    public final RecyclerView highlightsRecyclerView;
    public final RecyclerView storiesRecyclerView;
    public final RecyclerView storyItemsRecyclerView;
    public final RecyclerView fbStoriesRecyclerView;

    /**
     * Each lookup searches the whole tree under root. An id missing from the layout leaves that
     * field null, and a view of another type makes its assignment throw ClassCastException.
     */
    public FragmentDownloadNewUiBinding(View root) {
        this.root = root;
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.storiesSearchView = root.findViewById(R.id.storiesSearchView);
        this.fbSearchView = root.findViewById(R.id.fbSearchView);
        this.storiesProgressBar = root.findViewById(R.id.storiesProgressBar);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.highlightsRecyclerView = root.findViewById(R.id.highlightsRecyclerView);
        this.storiesRecyclerView = root.findViewById(R.id.storiesRecyclerView);
        this.storyItemsRecyclerView = root.findViewById(R.id.storyItemsRecyclerView);
        this.fbStoriesRecyclerView = root.findViewById(R.id.fbStoriesRecyclerView);
    }

    /**
     * Passing the parent with attachToRoot false lets the root's layout attributes be read against
     * the container while leaving the attaching to the caller.
     */
    public static FragmentDownloadNewUiBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentDownloadNewUiBinding(inflater.inflate(R.layout.fragment_download_new_ui, parent, false));
    }
}
