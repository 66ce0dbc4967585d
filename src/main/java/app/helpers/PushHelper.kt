package app.helpers

import android.content.Context
import android.os.Bundle
import app.analytics.UserAttributes
import app.campaign2.SdkUtils
import app.models.SdkInstance
import app.sync.IdentifierProvider

/** The push module's payload checks. */
object PushHelper {
    /** A re-notification ("moe_re_notify") of a shown campaign is not checked for duplicates. */
    fun skipsDuplicateCheck(payload: Bundle): Boolean = payload.getBoolean("moe_re_notify", false)

    /**
     * Tracks whether the app may show notifications ("moe_push_opted") and keeps when it was
     * tracked ("notification_permission_tracked_time"); [isFromUserResponse] tells whether the
     * user just answered the permission request.
     */
    fun trackPermissionState(context: Context, sdkInstance: SdkInstance, isFromUserResponse: Boolean) {
        val isEnabled = SdkUtils.areNotificationsEnabled(context)
        UserAttributes.setUserAttribute(isEnabled, context, "moe_push_opted", sdkInstance.instanceMeta.instanceId)
        IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.storage
            .putLong("notification_permission_tracked_time", System.currentTimeMillis())
    }
}
