package app.dispatch2

import android.content.Context
import android.os.Bundle
import app.sdk.util.CampaignUtils

/** Tracks the click of the push whose payload is [extras]. */
fun ClickHandler.handleClick(context: Context, extras: Bundle) {
    CampaignUtils.onNotificationClicked(context, extras, sdkInstance)
}
