/*
 * A bottom sheet callback that ignores both slide and state changes, for callers that must pass a
 * callback but need no reaction.
 */
package com.prinevia.videodownloader2022.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EmptyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }
}
