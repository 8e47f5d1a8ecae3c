// Stand-in for Kotlin's CoroutineContext under its minified name: aux is get(key).
package kotlin.coroutines;

public interface cOPde_2 {
    coJ_2 aux(Object key);
}
