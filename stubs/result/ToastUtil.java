// Stand-in for kotlin's ResultKt under the name LoginHelper uses: hands on to the real one.
package result;

public final class ToastUtil {

    /** The failed kotlin.Result value that holds the throwable. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
