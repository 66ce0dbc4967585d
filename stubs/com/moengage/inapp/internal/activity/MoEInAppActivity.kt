// Stand-in for the engagement SDK's in-app activity (com.moengage.inapp.internal.activity.MoEInAppActivity),
// which no registry serves. The app's files only read its log tag (app/dispatch/DeferredDispatch, kind 0);
// the in-app views themselves are the project's own copy (app.inapp3).
package com.moengage.inapp.internal.activity

import android.app.Activity

class MoEInAppActivity : Activity() {
    @JvmField
    val tag = "InApp_9.2.1_MoEInAppActivity"
}
