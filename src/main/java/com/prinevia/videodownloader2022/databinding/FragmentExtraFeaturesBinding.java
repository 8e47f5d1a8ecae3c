/*
 * Holds the extra features layout's root and five of its cards, looked up once by id so callers
 * can use the fields directly. Build it through inflate, or through the constructor with an
 * already inflated root.
 */
package com.prinevia.videodownloader2022.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevia.videodownloader2022.R;

/**
 * The extra features hub's views: one card per feature.
 */
public final class FragmentExtraFeaturesBinding {
    public final View root;
    public final View btnOne;
    public final View instafollowers;
    public final View cardExtra;
    public final View earnmoneycard;
    public final View instabulkcard;

    /**
     * Each lookup returns null when the root has no view with that id, and nothing here checks for
     * that.
     */
    public FragmentExtraFeaturesBinding(View root) {
        this.root = root;
        btnOne = root.findViewById(R.id.btnOne);
        instafollowers = root.findViewById(R.id.instafollowers);
        cardExtra = root.findViewById(R.id.cardExtra);
        earnmoneycard = root.findViewById(R.id.earnmoneycard);
        instabulkcard = root.findViewById(R.id.instabulkcard);
    }

    /**
     * The attach flag is passed to LayoutInflater: true adds the new root to parent, false only
     * uses parent for layout parameters.
     */
    public static FragmentExtraFeaturesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentExtraFeaturesBinding(inflater.inflate(R.layout.fragment_extra_features, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
