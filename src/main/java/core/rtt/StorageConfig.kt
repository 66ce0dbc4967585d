package core.rtt

import app.models.SdkInstance

/**
 * The real-time trigger module's local storage of one SDK instance
 * (RTT_4.1.0_LocalRepositoryImpl), which deletes expired campaigns.
 */
class StorageConfig(val sdkInstance: SdkInstance)
