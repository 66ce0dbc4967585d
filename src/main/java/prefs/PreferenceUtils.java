package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The shared preferences Firebase Messaging keeps its proxy-notification flags in. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
