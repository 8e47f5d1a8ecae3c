package session;

import android.content.Context;

import com.google.gson.Gson;

/**
 * The saved Instagram login, kept as JSON (Gson) in the prefs "Allvideodownloaderinstaprefs"
 * under "instadata": the user id and session id that go into the ds_user_id and sessionid cookies.
 */
public class LoginSession {

    public String userId;
    public String sessionId;
    /**
     * A string, not a boolean, in the form it is stored in the JSON.
     */
    public String isLoggedIn;

    public LoginSession(String userId, String sessionId, String isLoggedIn) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.isLoggedIn = isLoggedIn;
    }

    /** The session's cookie header. */
    public String cookie() {
        // userId "1" and sessionId "abc" give "ds_user_id=1; sessionid=abc".
        return "ds_user_id=" + userId + "; sessionid=" + sessionId;
    }

    /** The saved session, or null when nobody has signed in. */
    public static LoginSession saved(Context context) {
        String json = context.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE).getString("instadata", null);
        LoginSession session = json == null ? null : new Gson().fromJson(json, LoginSession.class);
        // A session with no user id counts as no session. Malformed JSON is not caught, so Gson
        // throws.
        return session == null || session.userId == null || session.userId.isEmpty() ? null : session;
    }
}
