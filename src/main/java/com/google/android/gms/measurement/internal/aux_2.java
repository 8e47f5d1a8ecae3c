package com.google.android.gms.measurement.internal;

import java.io.PrintStream;

/**
 * Prints an exception's message after a prefix.
 */
public final class aux_2 {

    public static void CoYr4(Exception e, StringBuilder prefix, PrintStream out) {
        prefix.append(e.getMessage());
        out.println(prefix.toString());
    }
}
