/*
 * Keeps a coroutine context and lazily builds an intercepted form of this continuation.
 * intercepted() looks up an element under retrofit2.Ahx_2.NJE in the context. If one exists, it
 * wraps this in a YhZ_2 with that element as its COZ_2; otherwise it uses this. Either way it
 * caches the result. releaseIntercepted() calls CoYr4 on a cached wrapper and then stores
 * ReleasedContinuation.INSTANCE.
 */
package app.coroutines;

import checks.NullChecks;

import kotlin.coroutines.EJFgt_2;
import kotlin.coroutines.YJKfr_2;
import kotlin.coroutines.cOPde_2;
import kotlin.coroutines.coJ_2;

import kotlinx.coroutines.COZ_2;

public abstract class ContinuationImpl extends BaseContinuation {
	private final cOPde_2 _context;
	
    /**
     * Null until intercepted() first runs, then the wrapper or this. After releaseIntercepted() it
     * holds the released sentinel, which intercepted() then returns instead of building a new
     * wrapper.
     */
    public transient YJKfr_2 intercepted;

    public ContinuationImpl(YJKfr_2 continuation, cOPde_2 context) {
        super(continuation);
        this._context = context;
    }

    @Override
    public final void releaseIntercepted() {
       YJKfr_2 continuation = this.intercepted;
       
        // only a wrapper created by intercepted() needs releasing
        if (continuation != null && continuation != this) {
        	
            cOPde_2 context = this._context;
            NullChecks.checkNotNull(context);
            coJ_2 element = context.aux(retrofit2.Ahx_2.NJE);
            NullChecks.checkNotNull(element);
            EJFgt_2 interceptor = (EJFgt_2) element;
            ((kotlinx.coroutines.internal.YhZ_2) continuation).CoYr4();
        }
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public final YJKfr_2 intercepted() {
    	
        YJKfr_2 continuation = this.intercepted;
        if (continuation == null) {
        	
            cOPde_2 context = this._context;
            NullChecks.checkNotNull(context);
            EJFgt_2 interceptor = (EJFgt_2) context.aux(retrofit2.Ahx_2.NJE);
            if (interceptor != null) {
                COZ_2 dispatcher = (COZ_2) interceptor;
                continuation = new kotlinx.coroutines.internal.YhZ_2(dispatcher, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    public ContinuationImpl(YJKfr_2 continuation) {
        // A null continuation leaves the context null, so getContext() and both intercept paths
        // fail at checkNotNull.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public cOPde_2 getContext() {
        cOPde_2 context = this._context;
        NullChecks.checkNotNull(context);
        return context;
    }
}
