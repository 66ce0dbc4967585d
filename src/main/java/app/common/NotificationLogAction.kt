package app.common

import campaign.CampaignPayload
import inapp.model.ViewCreationMeta

/**
 * The native in-app's view engine as its log lines read it: the engine's log tag, the campaign whose
 * view is being built and the device's view metrics it builds for.
 */
class NotificationLogAction(@JvmField val payload: CampaignPayload, @JvmField val viewCreationMeta: ViewCreationMeta) {
    @JvmField
    val logTag: String = "InApp_9.2.1_NativeViewEngine"
}
