// Stand-in for FragmentActivity's context-available step (attaching its fragment host), which the real
// FragmentActivity already does itself.
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

public final class EJFgt_2 {
    public static void Ahx(FragmentActivity activity) {
    }
}
