// Stands in for Glide's FactoryPools.Poolable with its StateVerifier.
package factory;

public interface Poolable {
    Verifier getVerifier();

    class Verifier {
        /**
         * A bare flag with no check here, unlike Glide's StateVerifier, whose throwIfRecycled
         * throws once the object is released.
         */
        public boolean recycled;
    }
}
