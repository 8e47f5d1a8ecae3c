// Stands in for kotlin.jvm.functions.Function1 as the code names it.
package functions;

public interface Transform {
    Object apply(Object value);
}
