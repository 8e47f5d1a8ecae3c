/*
 * A context-available listener that ignores the Context it receives and calls EJFgt_2.Ahx with the
 * FragmentActivity captured at construction.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class YhZ_2
        implements OnContextAvailableListener {
    public final FragmentActivity aux;

    public YhZ_2(FragmentActivity activity) {
        this.aux = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        EJFgt_2.Ahx(this.aux);
    }
}
