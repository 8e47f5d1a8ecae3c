/*
 * Looks up the fragment_files layout's list, its swipe-refresh wrapper and the no-result view once
 * from the root; every field is typed as a plain View, so callers cast it to the widget they need.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevia.videodownloader2022.R;

/**
 * View binding of a file-list tab (layout fragment_files): the list in its swipe-refresh layout and
 * the empty-result text.
 */
public final class FragmentFilesBinding {
    public final View root;
    public final View noResultView;
    public final View recyclerView;
    public final View swipeRefreshLayout;

    public FragmentFilesBinding(View root) {
        this.root = root;
        // The layout id is noresultfound, not the field's name, so search the layout for that id
        // when changing it.
        this.noResultView = root.findViewById(R.id.noresultfound);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
    }

    public static FragmentFilesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentFilesBinding(inflater.inflate(R.layout.fragment_files, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
