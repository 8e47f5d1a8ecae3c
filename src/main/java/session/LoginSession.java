package session;

/**
 * The saved Instagram login, kept as JSON (Gson) in the prefs "Allvideodownloaderinstaprefs"
 * under "instadata": the user id and session id that go into the ds_user_id and sessionid cookies.
 */
public class LoginSession {

    public String userId;
    public String sessionId;
    public String isLoggedIn;

    public LoginSession(String userId, String sessionId, String isLoggedIn) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.isLoggedIn = isLoggedIn;
    }
}
