// Stand-in for Kotlin's ContinuationInterceptor under its minified name.
package kotlin.coroutines;

public interface EJFgt_2 extends coJ_2 {
}
