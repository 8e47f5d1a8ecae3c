package androidx.activity;

import android.content.Context;

import androidx.fragment.app.NJI_2;

import contextaware.ContextAvailableListener;

public final class YhZ_2
        implements ContextAvailableListener {
    public final EJFgt_2 aux;

    public YhZ_2(NJI_2 activity) {
        this.aux = activity;
    }

    /**
     * Each context-available event runs EJFgt_2.Ahx on the activity given at construction.
     */
    @Override
    public final void onContextAvailable(Context context) {
        EJFgt_2.Ahx(this.aux);
    }
}
