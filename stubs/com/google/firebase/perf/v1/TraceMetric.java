// Stand-in for Firebase Performance's TraceMetric proto and its builder.
package com.google.firebase.perf.v1;

public class TraceMetric {

    public static class Builder {
        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
