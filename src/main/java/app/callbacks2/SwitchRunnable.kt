/*
 * Packs many small deferred actions into one Runnable. The constructor stores an opcode and two
 * untyped arguments. run() switches on the opcode, casts both arguments to the types that branch
 * expects, and performs one action. The actions include delivering a task result to a listener,
 * handing a surface to a camera processor, updating views, navigating, and handling rich-push
 * timer actions. Nothing is shared between branches or kept after run() returns, and the caller
 * must pair each opcode with arguments of the matching types, or the cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import com.elmerio.R
import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import androidx.fragment.app.strictmode.Violation
import app.action.NavigateFromDeepLinking
import app.analytics.ExperimentEvent
import androidx.camera.core.impl.LiveDataObservable as BatchHelper
import app.binding.utils.DeviceUtils
import app.binding.utils.MediaHelpers
import androidx.core.os.bundleOf
import app.callbacks.OptionNameHolder
import app.callbacks3.BaseEvent
import app.richpush.RichPushAction as CampaignData
import app.common.CityClickCallback
import app.compose.RichPushHelper
import app.concurrent.CameraLogger
import androidx.work.impl.model.WorkGenerationalId as EventPayload
import app.dispatch2.PushHelper
import app.dispatch2.PushHelperLogMessage
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor as Camera2Provider
import androidx.work.impl.StartStopToken as DebugMetaEvent
import androidx.work.impl.Processor as EventDispatcher
import app.experiments.ExperimentPayload
import androidx.core.util.Consumer as Consumer2
import app.registry.ThreadUtils
import com.google.firebase.events.EventHandler
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import android.view.translation.ViewTranslationResponse
import app.inapp3.SdkInstanceRegistry
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.processing.DefaultSurfaceProcessor as TextureSurfaceProcessor
import app.logger.Logger3
import app.logging.notifier.ListenerCallback
import app.messages.LazyMessageSupplier
import app.models.SdkInstance
import app.notification.TemplateTrackingMeta
import app.nudge.ResizeableNudgeBuilder
import app.nudge.VideoNudgeBuilder
import app.nudge.request
import app.inapp.model.campaign
import app.inapp3.getControllerHolder
import app.inapp3.controller
import app.inapp3.attachVideo
import Na.toInAppConfigMeta
import app.nudge.ViewTask
import androidx.lifecycle.LiveData as ObserverDispatcher
import app.productcell.ProductCellView2
import app.productoptions.LocationMapViewHolder
import app.richpush.ActionTracker
import app.richpush.ActionTrackerTask
import app.sdk.util.BundleUriHelper
import app.serialization.MetaSerializer
import com.google.firebase.events.Event
import com.google.android.gms.tasks.Task as ProductSyncTask
import com.google.android.gms.tasks.Task as ProductUpdateTask
import Na.GeneralUtils
import androidx.work.impl.background.greedy.TimeLimiter as DebugMetaHolder
import app.work.constraints.ConnectionConfig
import androidx.camera.core.impl.DeferrableSurface as ManagedSurface
import com.google.android.gms.tasks.OnCompleteListener as ResultCallback
import androidx.camera.core.impl.LiveDataObservable.Result as ResultEvent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.abt.AbtException
import com.huawei.hms.maps.CameraUpdateFactory
import com.elmerio.bases.BaseFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel
import com.elmerio.models.ProductOption
import com.elmerio.models.StoreCategory
import comparators.ExperimentHandler
import comparators.MagnifierHolder
import io.sentry.android.core.SentryLogcatAdapter
import androidx.work.impl.WorkLauncher as DelegatingHandler
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import app.util4.dpToPx
import app.util4.setMargins

/**
 * firstArg and secondArg are typed Any? because each opcode reads them differently. The object
 * does its work only when run() is invoked, on whatever thread the executor or handler that
 * receives it uses.
 */
class SwitchRunnable(val opcode: Int, val firstArg: Any?, val secondArg: Any?) : Runnable {

    /**
     * Generic casts such as Task<Any?> are unchecked, so only the raw type is verified at the
     * cast, and a wrong type argument shows up later inside the callee.
     */
    override fun run() {
        when (opcode) {

            // Opcodes 0 and 2 do the same thing, because both import aliases name the same Task
            // type: the completed task is handed to its completion listener.
            0 -> {
                val task = firstArg as ProductSyncTask<Any?>
                val listener = secondArg as ResultCallback<Any?>
                listener.onComplete(task)
            }

            // Closes the first resource, then the second if it is not null. If closing the first
            // throws, the second is left open.
            1 -> {
                val a = firstArg as AutoCloseable
                val b = secondArg as AutoCloseable?
                a.close()
                b?.close()
            }

            2 -> {
                val task = firstArg as ProductUpdateTask<Any?>
                val listener = secondArg as ResultCallback<Any?>
                listener.onComplete(task)
            }

            // Forwards a surface request to a preview surface provider; the final else branch does
            // the same through a PreviewView's own provider.
            3 -> {
                val dispatcher = firstArg as Preview.SurfaceProvider
                val request = secondArg as SurfaceRequest
                dispatcher.onSurfaceRequested(request)
            }

            // Builds one experiment event from the payload's fields, wrapping the start time in
            // millis in a Date, and publishes it.
            4 -> {
                val handler = firstArg as ExperimentHandler
                val responseData = secondArg as ExperimentPayload
                try {
                    responseData.toString()
                    MediaHelpers.initLogging()
                    handler.publisher.publish(
                        ExperimentEvent(
                            responseData.experimentId(),
                            responseData.variantId(),
                            responseData.triggerEventName(),
                            Date(responseData.startTimeMillis()),
                            responseData.triggerTimeoutMillis(),
                            responseData.timeToLiveMillis()
                        )
                    )
                } catch (e: AbtException) {
                    // Only AbtException is caught here and logged through Sentry's logcat adapter;
                    // any other exception from initLogging or publish leaves run().
                    SentryLogcatAdapter.e("FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
            }

            5 -> {
                // secondArg is a preformatted stack trace taken where this task was created, and
                // it is used only in the error log below.
                val a = firstArg as ManagedSurface
                val formatted = secondArg as String
                try {
                    // Blocks until the termination future completes. The total count is decremented
                    // and onTerminated is called only when it completes normally.
                    a.terminationFuture.get()
                    deferrableSurfaceCount("TOTAL_COUNT").decrementAndGet()
                    deferrableSurfaceCount("USED_COUNT").get()
                    a.onTerminated()
                } catch (e: Exception) {
                    // Any failure of the wait, including interruption or a future that failed,
                    // lands here.
                    CameraLogger.error("DeferrableSurface", "Unexpected surface termination for $a\nStack Trace:\n$formatted")
                    // The surface's closed flag and use count are read under its lock, so the
                    // message shows one consistent snapshot before the IllegalArgumentException is
                    // thrown with the original cause.
                    synchronized(a.lock) {
                        val e3 = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            a, a.closed, a.useCount)
                        throw IllegalArgumentException(e3, e)
                    }
                }
            }

            // Detaches the observer wrapper from the LiveData it was registered on. LiveData
            // requires removeObserver to be called on the main thread.
            6 -> {
                ((firstArg as BatchHelper<*>).liveData as ObserverDispatcher<ResultEvent<Any?>>).removeObserver(secondArg as ConnectionConfig<Any?>)
            }

            // Delivers the new result to the delegate only while the wrapper's active flag is set,
            // so results arriving after it was cleared are dropped.
            7 -> {
                val a = firstArg as ConnectionConfig<Any?>
                val observer = secondArg as ResultEvent<Any?>?
                if (a.active.get()) {
                    a.delegate.onNewData(observer!!.value)
                }
            }

            // Hides the view with a 300 ms animation unless it is already GONE, so a repeated call
            // does nothing.
            8 -> {
                val view = firstArg as View
                val builder = secondArg as ResizeableNudgeBuilder
                if (view.visibility != View.GONE) {
                    val loadAnimation = AnimationUtils.loadAnimation(builder.builderMeta.context, R.anim.in_app_enter)
                    loadAnimation.duration = 300
                    // Because fillAfter is false, the animation's end state is not kept; the view
                    // ends hidden because visibility is set to GONE right after.
                    loadAnimation.fillAfter = false
                    view.animation = loadAnimation
                    view.visibility = View.GONE
                }
            }

            // Attaches a video for the request's campaign to the container, through the controller
            // registered for that SDK instance.
            9 -> {
                val builder = firstArg as VideoNudgeBuilder
                val a = builder.request
                val container = secondArg as RelativeLayout
                try {
                    val meta = a.sdkInstance
                    Logger3.log(meta.logger, 1, null, null, ViewTask(builder, 5), 6)
                    val syncController = SdkInstanceRegistry.getControllerHolder(meta).controller
                    val inAppConfigMeta = GeneralUtils.toInAppConfigMeta(a.campaign, meta)
                    Logger3.log(meta.logger, 0, null, null, ViewTask(builder, 7), 7)
                    syncController.attachVideo(inAppConfigMeta, a.payload, container)
                } catch (e2: Throwable) {
                    Logger3.log(a.sdkInstance.logger, 1, e2, null, ViewTask(builder, 8), 4)
                    SdkInstanceRegistry.getInstanceHandler(a.sdkInstance).updateStatus(a.campaign, "IMP_VDO_LOAD_FLR")
                }
            }

            // Gives the adapter the fragment's current selections, then redraws only the first
            // option of type date whose name matches the event's. If none matches, nothing is
            // redrawn.
            10 -> {
                val a = firstArg as OrderOptionsSheetFragment
                val b = secondArg as BaseEvent
                val adapter = a.adapter
                val selectedOptions = a.getSelectedOptions()
                // The event must also be an OptionNameHolder, or this cast throws.
                val optionName = (b as OptionNameHolder).optionName
                adapter.selectedOptions = selectedOptions
                val productOptions = adapter.productOptions
                val item = productOptions.find { it.type == "date" && it.name == optionName }
                if (item != null) {
                    val position = productOptions.indexOf(item)
                    adapter.notifyItemChanged(position)
                }
            }

            // Navigates to a fixed destination with the deep link's url and close flag under the
            // keys url and close_webview. Opcodes 17 and 18 use the same destination and keys.
            11 -> {
                val fragment = firstArg as RalbeZaFragment
                val data = secondArg as NavigateFromDeepLinking
                val url = data.deepLinking.url
                val shouldCloseWebview = data.deepLinking.shouldCloseWebview
                fragment.navigateWithDefaults(2131427494, bundleOf(
                    Pair("url", url),
                    Pair("close_webview", shouldCloseWebview)
                ), null)
            }

            12 -> {
                val productCellView = firstArg as ProductCellView2
                val badge = secondArg as String?
                val flexboxLayout = productCellView.tagsFlexbox
                // Requests a layout before reading the flex lines, but requestLayout does not lay
                // out at once, so the lines read next come from the last completed layout pass.
                flexboxLayout?.requestLayout()
                val flexboxLayout2 = productCellView.tagsFlexbox
                val flexLines = flexboxLayout2?.getFlexLines()
                // True only for exactly two flex lines; one line or three lines both give false.
                val hasMultipleTags = flexboxLayout2 != null && flexLines != null && flexLines.size == 2
                val isBadgeEmpty = badge == null || badge.length == 0
                val textView = productCellView.tvMainTitle
                // Example: badge "New" and one flex line gives one title line, and the offer tag
                // is shown with a -5 dp top margin. A null or empty badge, or two flex lines,
                // gives two title lines and hides the offer tag.
                textView.maxLines = if (!hasMultipleTags && !isBadgeEmpty) 1 else 2
                textView.ellipsize = TextUtils.TruncateAt.END
                val offerTag = productCellView.tvOffer
                if (offerTag != null) {
                    // When the tag is hidden because of two flex lines, the badge text and the
                    // margin are still applied to it.
                    offerTag.setVisibility(if (isBadgeEmpty || hasMultipleTags) View.GONE else View.VISIBLE)
                    offerTag.text = badge
                    if (!isBadgeEmpty) {
                        offerTag.setMargins(null, dpToPx(-5f), null, null)
                    }
                }
            }

            // Logs the strict-mode violation with the tag, then rethrows it, so run() ends by
            // throwing on whatever thread runs it.
            13 -> {
                val tag = firstArg as String?
                val violation = secondArg as Violation
                SentryLogcatAdapter.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }

            14 -> {
                val a = firstArg as TextureSurfaceProcessor
                val b = secondArg as SurfaceOutput
                // The processor's own output call, which runs this registration on its GL thread.
                a.onOutputSurface(b)
            }

            15 -> {
                val a = firstArg as TextureSurfaceProcessor
                val b = secondArg as SurfaceRequest
                // The processor's own input call, which provides the surface on its GL thread.
                a.onInputSurface(b)
            }

            // Reads the consumer from the shared reference at run time, so the consumer set most
            // recently receives a close-request event for this output. If the reference is empty,
            // the cast throws.
            16 -> {
                val a = firstArg as SurfaceOutput
                ((secondArg as AtomicReference<*>).get() as Consumer2<Any>).accept(SurfaceOutput.Event.of(SurfaceOutput.Event.EVENT_REQUEST_CLOSE, a))
            }

            // close_webview is true only when the category url does not contain a string
            // resource's text, compared case-sensitively. A null category or null url gives a null
            // url and false.
            17 -> {
                val fragment = firstArg as DefaultCategoriesFragment
                val category = secondArg as StoreCategory?
                val url = category?.url
                fragment.navigateWithDefaults(2131427494, bundleOf(
                    Pair("url", url),
                    Pair("close_webview", category?.url?.let { !it.contains(fragment.getString(2132082893), false) } ?: false)
                ), null)
            }

            // Same as opcode 17 except that the fragment is a SubCategoriesFragment.
            18 -> {
                val fragment = firstArg as SubCategoriesFragment
                val category = secondArg as StoreCategory?
                val url = category?.url
                fragment.navigateWithDefaults(2131427494, bundleOf(
                    Pair("url", url),
                    Pair("close_webview", category?.url?.let { !it.contains(fragment.getString(2132082893), false) } ?: false)
                ), null)
            }

            19 -> {
                val a = firstArg as Camera2Provider
                val b = secondArg as SurfaceRequest
                // The dual processor's own input call; primary and secondary requests get their
                // textures there.
                a.onInputSurface(b)
            }

            // Registers an output surface on the same dual processor used by opcode 19.
            20 -> {
                val a = firstArg as Camera2Provider
                val b = secondArg as SurfaceOutput
                a.onOutputSurface(b)
            }

            // Does nothing until the Google map is set, and this check applies on the Huawei path
            // too.
            21 -> {
                val a = firstArg as LocationMapViewHolder
                val b = secondArg as ProductOption
                if (a.googleMap != null) {
                    val latitude = b.inputValues!![0].displayValue?.toDouble() ?: 0.0
                    val longitude = b.inputValues!![1].displayValue?.toDouble() ?: 0.0
                    val location = LatLng(latitude, longitude)
                    val context = a.binding.root.context
                    // Moves the camera to the point at zoom 6 on the Huawei map or the Google map,
                    // depending on the device, then updates the marker.
                    if (DeviceUtils.isHuaweiDevice(context)) {
                        val point = com.huawei.hms.maps.model.LatLng(location.latitude, location.longitude)
                        a.huaweiMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 6f))
                        a.updateMarker()
                    } else {
                        a.googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(location, 6f))
                        a.updateMarker()
                    }
                }
            }

            22 -> {
                val a = firstArg as EventDispatcher
                val b = secondArg as EventPayload
                // Tells every registered listener, while holding the processor's lock, that the
                // work with this id finished with false as its second flag.
                synchronized(a.lock) {
                    a.listeners.forEach { it.onExecuted(b, false) }
                }
            }

            23 -> {
                // Stops the work named by the start-stop token through the launcher, passing
                // reason code 3.
                val a = firstArg as DebugMetaHolder
                val b = secondArg as DebugMetaEvent
                (a.launcher as DelegatingHandler).stopWork(b, 3)
            }

            24 -> {
                (firstArg as EventHandler<Any?>).handle(secondArg as Event<Any?>)
            }

            // Passes false as jobFinished's reschedule flag, so the job is reported done and not
            // rescheduled.
            25 -> {
                val a = firstArg as JobInfoSchedulerService
                val b = secondArg as JobParameters
                a.jobFinished(b, false)
            }

            26 -> {
                val a = firstArg as AndroidContentCaptureManager
                val b = secondArg as LongSparseArray<ViewTranslationResponse>
                // Applies each translation response in the sparse array through the shared helper.
                GeneralUtils.applyTranslationResponses(a, b)
            }

            // Handles two action names; any other action only produces the first log line.
            27 -> {
                val instance = firstArg as SdkInstance
                val campaignData = secondArg as CampaignData
                Logger3.log(instance.logger, 0, null, null, ActionTracker(campaignData, 1), 7)
                val str = campaignData.action as String
                if (str.equals("action_progress_update")) {
                    val context = campaignData.context as Context
                    val base = campaignData.payload as Bundle
                    Logger3.log(instance.logger, 0, null, null, ActionTracker(campaignData, 2), 7)
                    Logger3.log(instance.logger, 0, null, null, ListenerCallback(20, campaignData, base), 7)
                    // The campaign id from the payload is used to look up the stored notification
                    // payload; if none is found, handling stops here.
                    val extras = CampaignData.getNotificationPayload(context, base.getString("gcm_campaign_id"), instance)
                    if (extras != null) {
                        val notificationTag = BundleUriHelper.getNotificationTag(extras)
                        Logger3.log(instance.logger, 0, null, null, ActionTrackerTask(campaignData, notificationTag, 0), 7)
                        // A blank tag cannot be matched to a posted notification, so nothing more
                        // is done.
                        if (!notificationTag.isBlank()) {
                            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            val activeNotifications = notificationManager.getActiveNotifications()
                            var statusBarNotification: StatusBarNotification? = null
                            // Only the first active notification with the same tag is used.
                            for (notification in activeNotifications) {
                                if (notification.getTag() == notificationTag) {
                                    statusBarNotification = notification
                                    break
                                }
                            }
                            // If the notification is still active, it is rebuilt through the push
                            // helper with a re-notify flag. Otherwise, the alarms scheduled for
                            // this payload are cancelled.
                            if (statusBarNotification != null) {
                                extras.putBoolean("moe_re_notify", true)
                                // lazily created shared instance, double-checked under the class lock
                                val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
                                    val created = PushHelper.instance ?: PushHelper(0)
                                    PushHelper.instance = created
                                    created
                                }
                                pushHelper.handlePushPayload(context, extras)
                            } else {
                                Logger3.log(instance.logger, 0, null, null, ActionTrackerTask(campaignData, notificationTag, 1), 7)
                                RichPushHelper.cancelAlarms(context, base, instance)
                            }
                        }
                    }
                } else if (str.equals("action_timer_on_expiry")) {
                    val context = campaignData.context as Context
                    val base = campaignData.payload as Bundle
                    Logger3.log(instance.logger, 0, null, null, ActionTracker(campaignData, 3), 7)
                    val templateName = base.getString("displayName")
                    if (templateName != null) {
                        val extras = CampaignData.getNotificationPayload(context, base.getString("gcm_campaign_id"), instance)
                        if (extras != null) {
                            // Alarms are cancelled as soon as the stored payload is found, before
                            // the tag is checked, so they stop even when no notification is shown
                            // again.
                            RichPushHelper.cancelAlarms(context, base, instance)
                            val notificationTag = BundleUriHelper.getNotificationTag(extras)
                            Logger3.log(instance.logger, 0, null, null, CityClickCallback(campaignData, notificationTag, templateName, 12), 7)
                            if (!notificationTag.isBlank()) {
                                Logger3.log(instance.logger, 0, null, null, LazyMessageSupplier(19), 7)
                                // Attaches tracking meta with the template name and -1 for both
                                // numeric fields, then shows the notification again with false as
                                // the last argument.
                                extras.putString("moe_template_meta", MetaSerializer.toJson(TemplateTrackingMeta(templateName, -1, -1)))
                                // The shared helper is fetched here only so it can be logged;
                                // showing the notification does not go through it.
                                val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
                                    val created = PushHelper.instance ?: PushHelper(0)
                                    PushHelper.instance = created
                                    created
                                }
                                Logger3.log(instance.logger, 0, null, null, PushHelperLogMessage(pushHelper, 8), 7)
                                BundleUriHelper.showNotification(context, instance, extras, false)
                            }
                        }
                    }
                }
            }

            28 -> {
                val a = firstArg as HomePageFragment
                val b = secondArg as HomePageModel
                // Replaces the home adapter's data with the given model.
                a.getHomeAdapter().setData(b)
            }

            else -> {
                // Every opcode not matched above, including negative and out-of-range values, ends
                // up here. The holder's preview view must be a PreviewView, and the request goes
                // to that view's surface provider.
                val a = firstArg as MagnifierHolder
                val b = secondArg as SurfaceRequest
                (a.previewView as PreviewView).surfaceProvider.onSurfaceRequested(b)
            }
        }
    }
}
