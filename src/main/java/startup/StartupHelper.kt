package startup

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Start-up work AppConfig runs right after OneSignal: sets up the default Firebase app that
 * messaging and analytics use, from the Firebase settings in res/values/google_services.xml.
 */
object StartupHelper {
    @JvmStatic
    fun init(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
