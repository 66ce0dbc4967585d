package core.rtt

import app.models.SdkInstance

/**
 * The real-time trigger module's campaign store of one SDK instance (RTT_4.1.0_RttRepository): it
 * picks the campaigns to show for an event from its local [storage].
 */
class CampaignProcessor(val sdkInstance: SdkInstance, val storage: StorageConfig)
