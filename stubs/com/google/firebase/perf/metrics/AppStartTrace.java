// Stand-in for Firebase Performance's AppStartTrace: the transport its app-start trace goes to.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class AppStartTrace {
    public final TransportManager cOPde = new TransportManager();
}
