/*
 * Bundles three unrelated jobs behind one Runnable. Each public constructor fixes a mode and
 * stores its arguments in three untyped slots plus a flag, and run() casts them back according to
 * that mode. Mode 0 parses a push Bundle, drops blank or (with tracking on) duplicate campaigns,
 * then creates the campaign's folder if needed. Mode 1 attaches a media-metrics playback session
 * to an analytics collector and records its session id in a holder. Any other mode shows or hides
 * a product's rating breakdown and sets the list's top margin.
 */
package app.dispatch2

import android.content.Context
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Bundle
import android.view.View
import app.log.storage.FolderHandler
import app.media.SyncUtils
import app.models.SdkInstance
import app.productdetails.ProductDetailsViewHolder
import app.sdk.util.BundleUriHelper
import app.task.callback.ImageLoadRequest
import app.task.callback.PlaybackSession
import app.task.callback.SessionHolder
import app.task.callback.SessionIdFormatter
import app.util4.dpToPx
import app.util4.setMarginsDefault
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

/**
 * The slot order differs per constructor (in mode 2 the holder comes first and the product
 * second), so run()'s casts must match the constructor that set the mode, or they fail with
 * ClassCastException.
 */
class PayloadTask private constructor(
    private val mode: Int, private val first: Any?, private val flag: Boolean, private val second: Any?, private val third: Any?,
) : Runnable {

    constructor(context: Context, sdkInstance: SdkInstance, payload: Bundle, isTrackingOn: Boolean) : this(0, context, isTrackingOn, sdkInstance, payload)

    constructor(context: Context, enabled: Boolean, request: ImageLoadRequest, holder: SessionHolder) : this(1, context, enabled, request, holder)

    constructor(holder: ProductDetailsViewHolder, product: BaseProduct, isActive: Boolean, languageWords: LanguageWords) : this(2, holder, isActive, product, languageWords)

    override fun run() {
        when (mode) {
            0 -> {
                val context = first as Context
                val to = second as SdkInstance
                val params = third as Bundle
                val isTrackingOn = flag
                try {
                    to.logger.log { "PayloadTask run() : isTrackingOn: $isTrackingOn, payload: $params" }
                    // The campaign id of the parsed data names the folder and is checked for
                    // blankness first.
                    val campaignPayload = FavoriteCountFlow(to, 3).parsePayload(params)

                    if (campaignPayload.extras.isBlank()) {
                        to.logger.log { "PayloadTask run() : Campaign id is blank, ignoring." }
                        return
                    }
                    // A repeat campaign is dropped only while tracking is on; with tracking off it
                    // still reaches the folder step.
                    if (BundleUriHelper.isDuplicate(campaignPayload, to) && isTrackingOn) {
                        to.logger.log { "PayloadTask run() : Duplicate campaign, ignoring." }
                        return
                    }
                    val folderHandler = FolderHandler(context, to)
                    if (folderHandler.shouldCreateFolder(campaignPayload.extras)) {
                        folderHandler.createFolder(campaignPayload.extras)
                    }
                } catch (e: Throwable) {
                    to.logger.log(1, e) { "PayloadTask run() : " }
                }
            }

            1 -> {
                val context = first as Context
                val enabled = flag
                val request = second as ImageLoadRequest
                val holder = third as SessionHolder
                // The service lookup may return null; then no session is made and the mode ends
                // after a warning.
                val metricsManager = context.getSystemService("media_metrics") as MediaMetricsManager?
                val sessionHolder = if (metricsManager == null) null else PlaybackSession(context, metricsManager.createPlaybackSession())
                if (sessionHolder == null) {
                    SyncUtils.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.")
                    return
                }
                // The flag only decides whether the collector also reports to the session; the
                // session id is recorded either way.
                if (enabled) {
                    request.analyticsCollector.listeners.add(sessionHolder)
                }
                val sessionId = sessionHolder.playbackSession.sessionId
                // Locking on the holder keeps the check and the assignment below from interleaving
                // with another task using the same holder.
                synchronized(holder) {
                    val magnifierHolder = holder.magnifierHolder
                    val previousSession = magnifierHolder.sessionId as LogSessionId
                    // A session id may only be assigned while none is set yet
                    SyncUtils.checkState(SessionIdFormatter.isNone(previousSession))
                    magnifierHolder.sessionId = sessionId
                }
            }

            else -> {
                val holder = first as ProductDetailsViewHolder
                val product = second as BaseProduct
                val languageWords = third as LanguageWords
                val isActive = flag
                val binding = holder.binding
                val reviewSummary = product.reviewSummary
                // The breakdown is shown only when the product is active and has a review summary,
                // with a 12dp top margin on the list.
                if (isActive && reviewSummary != null) {
                    binding.ratingBreakdown.visibility = View.VISIBLE
                    binding.ratingBreakdown.bindReviewSummary(reviewSummary, false, languageWords)
                    binding.recyclerView1.setMarginsDefault(top = dpToPx(value = 12f))
                    return
                }
                // Otherwise the breakdown leaves the layout, and the list keeps a 12dp top margin
                // only in the compact layout, else none.
                binding.ratingBreakdown.visibility = View.GONE
                binding.recyclerView1.setMarginsDefault(top = if (holder.isCompactLayout()) dpToPx(12f) else 0)
            }
        }
    }
}

/** The push payload reader of the instance (the kind is the caller's role). */
private typealias FavoriteCountFlow = ClickHandler

private fun ClickHandler.parsePayload(bundle: Bundle): campaign.NotificationData = parse(bundle)

/** The campaign id the folder of a push is named by. */
private val campaign.NotificationData.extras: String get() = campaignId

/** Whether the instance already showed this campaign (its stored pushes are checked). */
private fun BundleUriHelper.isDuplicate(data: campaign.NotificationData, sdkInstance: SdkInstance): Boolean {
    // Without an application context the campaign counts as new, so run() goes on to the folder
    // step.
    val context = app.sdk.util.SdkUtils.appContext ?: return false
    // Rebuilds a payload from the parsed fields, with empty campaign attributes (zero and an empty
    // map), for the duplicate lookup.
    val payload = app.payload.NotificationPayload(
        data.payload, data.campaignId, data.text, data.addOnFeatures, campaign.CampaignAttributes(0L, HashMap())
    )
    return PushActionHandler(sdkInstance, 0).isDuplicateCampaign(context, payload)
}

/** The collector's listeners, added to through the collector. */
private val androidx.media3.exoplayer.analytics.AnalyticsCollector.listeners: AnalyticsListenerAdder
    get() = AnalyticsListenerAdder(this)

/**
 * Lets run() write listeners.add; each add goes straight to the collector's addListener.
 */
private class AnalyticsListenerAdder(private val collector: androidx.media3.exoplayer.analytics.AnalyticsCollector) {
    fun add(listener: androidx.media3.exoplayer.analytics.AnalyticsListener) = collector.addListener(listener)
}

/** The listener's platform session (a private field of the library class). */
private val androidx.media3.exoplayer.analytics.MediaMetricsListener.playbackSession: android.media.metrics.PlaybackSession
    get() = androidx.media3.exoplayer.analytics.MediaMetricsListener::class.java.getDeclaredField("playbackSession")
        .apply { isAccessible = true }.get(this) as android.media.metrics.PlaybackSession

/** The id's session id holder: the id itself, which sets the session id once. */
private val SessionHolder.magnifierHolder: SessionHolder get() = this

/**
 * Maps sessionId onto the holder's logSessionId, so run()'s reads and writes hit that property
 * directly.
 */
private var SessionHolder.sessionId: LogSessionId
    get() = logSessionId
    set(value) { logSessionId = value }

/**
 * Forwards to bindRatingSummary unchanged; run() passes false for hiding the top separator.
 */
private fun com.elmerio.views.RatingBreakdownView.bindReviewSummary(
    summary: com.elmerio.models.RatingSummary, hideTopSeparator: Boolean, words: LanguageWords
) = bindRatingSummary(summary, hideTopSeparator, words)
