// Stand-in for Firebase In-App Messaging display's log helper (the display library is not served).
package inapp.util;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void info(String message) {
        Log.i("FIAM.Display", message);
    }
}
