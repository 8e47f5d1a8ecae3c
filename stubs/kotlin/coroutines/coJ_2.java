// Stand-in for Kotlin's CoroutineContext.Element under its minified name.
package kotlin.coroutines;

public interface coJ_2 {
}
