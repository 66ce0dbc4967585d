// Stands in for a minified type of the engagement SDK's inbox UI (not served, not identified): the inbox
// list adapter as ClickDispatchListener reads it (its context, SDK instance and messages).
package le

import android.content.Context
import app.models.SdkInstance

interface b_2 {
    val d: Context
    val e: SdkInstance
    val h: List<*>
}
