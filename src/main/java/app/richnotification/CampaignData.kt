package app.richnotification

import android.content.Context
import android.os.Bundle

/**
 * A rich-push alarm intent as the intent-action task reads it: the receiver's context, the intent's
 * action and its extras (the campaign payload; [extras] and [payload] are the same bundle).
 */
class CampaignData(@JvmField val context: Context, @JvmField val action: String?, @JvmField val payload: Bundle) {
    val extras: Bundle
        get() = payload
}
