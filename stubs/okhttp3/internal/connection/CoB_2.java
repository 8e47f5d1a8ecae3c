// Plain stand-in for OkHttp's RealConnectionPool under its obfuscated name; no job reaches it.
package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

import concurrent.TaskScheduler;

public class CoB_2 {
    public CoB_2(TaskScheduler scheduler, TimeUnit unit) {
    }
}
