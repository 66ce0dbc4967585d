package app.inapp3

import app.models.SdkInstance

/**
 * The in-app data of one instance, owned by its controller.
 */
class InAppDataStore(val sdkInstance: SdkInstance)
