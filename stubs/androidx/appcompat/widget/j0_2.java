// Stand-in for an AppCompat widget internal whose flag first-commit code reads and never uses.
package androidx.appcompat.widget;

public class j0_2 {

    public static int aux;
}
