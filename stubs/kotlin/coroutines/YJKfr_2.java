// Stand-in for Kotlin's Continuation under its minified name (ContinuationImpl's types; no job reaches them).
package kotlin.coroutines;

public interface YJKfr_2 {
    cOPde_2 getContext();
}
