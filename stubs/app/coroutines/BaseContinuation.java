// Stand-in for Kotlin's BaseContinuationImpl: a continuation that knows the one it completes.
package app.coroutines;

import kotlin.coroutines.YJKfr_2;

public abstract class BaseContinuation implements YJKfr_2, app.base.BaseContinuation {
    public final YJKfr_2 completion;

    public BaseContinuation(YJKfr_2 completion) {
        this.completion = completion;
    }

    public void releaseIntercepted() {
    }
}
