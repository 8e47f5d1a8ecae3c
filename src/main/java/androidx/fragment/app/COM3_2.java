package androidx.fragment.app;

/**
 * FragmentPagerAdapter under the name the app's tab adapters extend.
 */
public abstract class COM3_2 extends FragmentPagerAdapter {

    public COM3_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
