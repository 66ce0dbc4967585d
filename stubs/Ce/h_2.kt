// Stands in for a minified type of the engagement SDK's push module (not served, not identified): the
// extractor that turns a stored push payload into the intent to start, for instance [a].
package Ce

import android.content.Context
import android.content.Intent
import app.models.SdkInstance
import org.json.JSONObject

class h_2(val a: SdkInstance, private val kind: Int) {
    /** The app's launch intent carrying the payload's keys as extras; null when the app has none. */
    fun e(payload: JSONObject, type: String, context: Context): Intent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        for (key in payload.keys()) intent.putExtra(key, payload.optString(key))
        return intent
    }
}
