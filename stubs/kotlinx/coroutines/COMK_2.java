// Stand-in for kotlinx.coroutines' completion handler type under the name LoginHelper uses.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class COMK_2 implements Function1<Throwable, Unit> {
}
