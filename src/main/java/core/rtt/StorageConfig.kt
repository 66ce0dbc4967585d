package core.rtt

import app.keystore.PreferenceStore
import app.models.SdkInstance

/**
 * The real-time trigger module's local storage of one SDK instance
 * (RTT_4.1.0_LocalRepositoryImpl), which deletes expired campaigns; it keeps the module's
 * values in the instance's [preferences].
 */
class StorageConfig(val sdkInstance: SdkInstance, val preferences: PreferenceStore)
