package core.batch

import app.models.SdkInstance

/**
 * Builds the batches of tracked data of one SDK instance; its log lines (Core_BatchHelper) are
 * built by EventLogSupplier, BooleanStateLogger and Yd.SwitchedFunction0.
 */
class BatchHelper(val sdkInstance: SdkInstance)
