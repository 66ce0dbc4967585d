// Part of the stand-in for the engagement SDK's push-click dialog callback (PushClickDialogTracker beside it):
// its click tracking, which hands the click to the project's own push module copy.
package com.moengage.pushbase.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dispatch2.PushInstances
import app.models.SdkInstance

/** Tracks for [sdkInstance] the click of the push whose payload [bundle] carries, made in [tracker]. */
fun PushClickDialogTracker.Companion.w(sdkInstance: SdkInstance, tracker: PushClickDialogTracker, bundle: Bundle) {
    PushInstances.getController(sdkInstance).logNotificationClick((tracker as Context).applicationContext, Intent().putExtras(bundle))
}
