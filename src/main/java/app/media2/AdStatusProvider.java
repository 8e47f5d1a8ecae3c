package app.media2;

import android.content.Context;

/**
 * The premium answer of the billing check, kept in preferences: "nnn" while the user has no
 * subscription (ads run), "yyy" once one is held (no ads).
 */
public final class AdStatusProvider {
    public static final String PREFS = "adstatus";
    public final Context context;

    public AdStatusProvider(Context context) {
        this.context = context;
    }

    public String getStatus() {
        // With nothing stored yet the answer is "nnn", so ads run until a purchases query says
        // otherwise.
        return context.getSharedPreferences(PREFS, 0).getString("status", "nnn");
    }

    /** Keeps the answer of a purchases query. */
    public void setPremium(boolean premium) {
        // Only "yyy" and "nnn" are ever written.
        context.getSharedPreferences(PREFS, 0).edit().putString("status", premium ? "yyy" : "nnn").apply();
    }
}
