// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its minified name.
package kotlinx.coroutines;

import kotlin.coroutines.EJFgt_2;

public interface COZ_2 extends EJFgt_2 {
}
