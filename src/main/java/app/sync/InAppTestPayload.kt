package app.sync

import app.models.SdkInstance

/**
 * The instance's handler of pushes that open a test in-app: the test in-app show task reads the
 * instance from it.
 */
class InAppTestPayload(val sdkInstance: SdkInstance)
