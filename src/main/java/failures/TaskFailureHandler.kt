package failures

import app.models.SdkInstance

/** Handles a failed task of the engagement SDK copy: [host] is the SDK instance whose logger records it. */
class TaskFailureHandler(@JvmField val host: SdkInstance)
