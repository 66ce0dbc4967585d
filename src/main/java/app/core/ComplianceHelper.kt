package app.core

import android.content.Context
import app.models.SdkInstance
import app.sync.IdentifierProvider

/** What the instance does when the user opts out of data tracking: the kept user data goes. */
class ComplianceHelper(val sdkInstance: SdkInstance, val kind: Int) {
    fun clearData(context: Context) {
        IdentifierProvider.getCoreRepository(context, sdkInstance).clearData()
    }
}

/**
 * The opt-out clean-up run on the instance's task thread; the two argument orders are the two
 * callers (a data-tracking opt-out, and tracking no longer allowed), both clearing the data.
 */
class ComplianceTask private constructor(val context: Context, val helper: ComplianceHelper, val kind: Int) : Runnable {
    constructor(context: Context, helper: ComplianceHelper) : this(context, helper, 0)
    constructor(helper: ComplianceHelper, context: Context) : this(context, helper, 1)

    override fun run() {
        helper.clearData(context)
    }
}
