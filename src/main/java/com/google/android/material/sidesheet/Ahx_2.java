package com.google.android.material.sidesheet;

import android.view.View;

import com.prinevia.videodownloader2022.activities.AudioListAdapter;

/**
 * A product row's tap on the subscription screen: the product at position is the one to buy. The
 * purchase flow comes with the subscription job.
 */
public final class Ahx_2 implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final int position;

    public Ahx_2(AudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
