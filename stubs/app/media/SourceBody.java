// Stands in for OneSignal's outcome source body (two id lists).
package app.media;

import org.json.JSONArray;

public class SourceBody {
    public JSONArray primaryIds;
    public JSONArray secondaryIds;
}
