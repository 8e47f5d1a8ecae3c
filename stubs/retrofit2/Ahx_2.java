// Stand-in for Glide's UnitTranscoder and its shared no-animation transition factory, under the name the code uses;
// it also holds the key of Kotlin's ContinuationInterceptor (ContinuationImpl).
package retrofit2;

import transition.TransitionFactory;

public final class Ahx_2 {
    /** The one factory of "no transition". */
    public static final TransitionFactory nJF = new TransitionFactory() {
    };
    public static final Object NJE = new Object();
}
