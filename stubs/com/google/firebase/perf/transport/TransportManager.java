// Stand-in for Firebase Performance's TransportManager: traces are measured and sent nowhere.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {

    /** Logs a trace; nothing is sent. */
    public void ahx(TraceMetric trace, ApplicationProcessState state) {
    }
}
