package actions;

/**
 * The audio tab's play handle: AudioGalleryFragment hangs it on its adapter, and a row's play
 * button reaches the fragment through it.
 */
public final class AudioClickListener {
    public final Object fragment;
    /**
     * The kind is fixed at construction and travels with the fragment, so the handle is never
     * retargeted.
     */
    public final int kind;

    public AudioClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
