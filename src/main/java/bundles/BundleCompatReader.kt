package bundles

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.callbacks3.BaseEvent

/** Reads the typed values the login host's fragment results carry. */
object BundleCompatReader {
    /** The event a login screen posted under "action" (null when none). */
    fun readAction(bundle: Bundle): BaseEvent? = BundleCompat.getParcelable(bundle, "action", BaseEvent::class.java)
}
