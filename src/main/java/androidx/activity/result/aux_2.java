package androidx.activity.result;

/**
 * ActivityResultCallback whose one method its implementers name Ahx.
 */
public interface aux_2 extends ActivityResultCallback {
    void Ahx(Object result);

    @Override
    default void onActivityResult(Object result) {
        Ahx(result);
    }
}
