package app.common

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.campaign2.SdkUtils
import app.focus.FocusChangeListener
import app.inapp3.InAppManager
import app.listeners.DecorViewListener
import app.log.storage.FolderHandler
import app.messages.EngineLogMessage
import app.models.SdkInstance
import campaign.CampaignPayload
import inapp.model.ViewCreationMeta
import androidx.core.view.ViewCompat
import common.DispatchRunnable

class HtmlInAppView : HtmlViewEngine {

    constructor(context: Context, sdkInstance: SdkInstance, payload: CampaignPayload, viewCreationMeta: ViewCreationMeta) : super(context, sdkInstance, payload, viewCreationMeta)

    /** The engine's log tag under the name its back-press log lines read. */
    @JvmField val logTag2: String = logTag

    override fun createLayout(): RelativeLayout {
        val relativeLayout = RelativeLayout(InAppManager.requireCurrentActivity())
        relativeLayout.id = 20001
        val relativeLayoutParam: ViewGroup.MarginLayoutParams =
            RelativeLayout.LayoutParams(
                displayMetricsA.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT
            )

        // Only the top margin is set, to height, which pushes the container down by that many
        // pixels.
        relativeLayoutParam.setMargins(0, height, 0, 0)
        relativeLayout.layoutParams = relativeLayoutParam

        // Failures here are only logged, and the container is still built and returned.
        try {
            sdkInstance.logger.log(message = HtmlInAppLogMessage(this, 0))

            // No decor view listener is attached when resources are disabled or there is no
            // current activity.
            if (!SdkUtils.isResourceEnabled(context)) {
                sdkInstance.logger.log(message = EngineLogMessage(this, 8))
            } else {
                val currentActivity = InAppManager.getCurrentActivity()
                if (currentActivity == null) {
                    sdkInstance.logger.log(message = EngineLogMessage(this, 9))
                } else {
                    val decorView = currentActivity.window.decorView
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, DecorViewListener(this, relativeLayout, sdkInstance, 2))
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(logLevel = 1, throwable = e, message = EngineLogMessage(this, 10))
        }

        val folderHandler = FolderHandler(context, sdkInstance)
        // The HTML is read from "<campaignId>/html", for example "c1/html". A missing entry yields
        // the default given here.
        val htmlString: String = folderHandler.getString(payload.campaignId + "/html", "")

        // The web content's interface acts on the in-app's view (a dismiss removes it), so the engine
        // holds it before the attach, which runs at once when this is called on the UI thread.
        view = relativeLayout
        // The web content is attached to the container on the UI thread.
        InAppManager.requireCurrentActivity()
            .runOnUiThread(DispatchRunnable(this, htmlString, relativeLayout, 0))
        // This logs after the attach was posted, and the web content may not be attached yet.
        sdkInstance.logger.log(message = HtmlInAppLogMessage(this, 1))

        // The container takes focus so that back presses reach its key listener.
        relativeLayout.isClickable = true
        relativeLayout.isFocusable = true
        relativeLayout.isFocusableInTouchMode = true
        // Focus is requested before the listener is set, so this first focus gain is not reported
        // to it.
        relativeLayout.requestFocus()
        relativeLayout.setOnFocusChangeListener(FocusChangeListener(this, 2))
        relativeLayout.setOnKeyListener(KeyPressListener(this, 0))
        // Children get focus first, and the container takes focus only when no child wants it.
        relativeLayout.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        return relativeLayout
    }

}
