/*
 * Provides view helpers on an abstract base whose companion holds static state shared by all
 * callers. Two reflective paths degrade once and stay degraded. A missing transitionAlpha accessor
 * flips transitionAlphaEnabled so later calls use plain alpha. The mViewFlags field is looked up
 * on the first visibility write only, and later writes either go into it or do nothing. bindCamera
 * manages the camera future and executor in the companion, tearing down the previous ones before
 * requesting the provider again. The remaining helpers do packed-int and rect conversion, colour
 * formatting, trigger-module scheduling and in-app image, focus and border styling.
 */
package app.sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.inapp.Border
import app.campaign2.SdkUtils
import app.inapp3.InAppUtils
import app.inapp3.NudgeDisplayAction
import app.inapp.InAppWidget
import app.inapp.TextStyle
import inapp.model.ImpressionConfig
import app.models.ViewDimension
import java.io.File
import utils.ViewStyleUtils
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.camera.view.PreviewView
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import app.cards.CardHelperLogSupplier
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import androidx.compose.ui.unit.IntRect as IntBounds
import androidx.compose.ui.geometry.Rect as ContentSnapshot
import app.inapp3.CampaignEvaluationListener
import app.inapp3.TaskRunnable
import app.models.SdkInstance
import app.registry.ThreadUtils
import androidx.camera.lifecycle.ProcessCameraProvider as CameraInstance
import app.sidesheet.SideSheetEdgeHelper
import app.task.TaggedRunnable
import app.tasks3.DispatchRunnable
import app.trigger.CampaignEvaluationState
import app.trigger.CampaignEvaluationTask
import app.trigger.TrackEventTask
import campaign.model.CampaignModule
import com.elmerio.bases.BaseFragment
import java.lang.reflect.Field
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class ViewUtils {

    /**
     * Reads transitionAlpha while it is available. The first NoSuchMethodError switches
     * transitionAlphaEnabled off in the shared companion, so every later get or set on any
     * instance uses plain alpha.
     */
    fun getTransitionAlpha(view: View): Float {
        if (transitionAlphaEnabled) {
            try {
                return view.transitionAlpha
            } catch (noSuchMethodError: NoSuchMethodError) {
                transitionAlphaEnabled = false
            }
        }
        return view.alpha
    }

    /**
     * Same fallback as getTransitionAlpha. The return after a successful write keeps plain alpha
     * from being set as well.
     */
    fun setTransitionAlpha(view: View, alpha: Float) {
        if (transitionAlphaEnabled) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (ignored: NoSuchMethodError) {
                transitionAlphaEnabled = false
            }
        }
        view.alpha = alpha
    }

    abstract fun setBackgroundMode(mode: Int)

    abstract fun applyTypeface(typeface: Typeface?, synchronous: Boolean)

    /**
     * Writes visibility straight into View's private mViewFlags, found by reflection on the first
     * call.
     */
    fun setViewVisibilityFlags(view: View, visibility: Int) {
        if (!mViewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewVisibilityField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Marked as fetched even when the lookup fails, so a missing field is not searched for
            // again and later calls do nothing.
            mViewFlagsFetched = true
        }
        viewVisibilityField?.let { field ->
            try {
                // Example: flags 0x88 with visibility 4 (View.INVISIBLE) become 0x80 after the
                // clear and 0x84 after the or. Other flag bits survive unchanged. An
                // IllegalAccessException leaves the flags as they were.
                val flags = field.getInt(view)
                // Clears bits 2 and 3 of the current flags before adding the new value
                field.setInt(
                    view,
                    visibility or (flags and 12.inv())
                )
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    companion object {
        /**
         * Shared across all instances; the transitionAlpha accessors set it false after a
         * NoSuchMethodError.
         */
        @JvmField
        var transitionAlphaEnabled = true

        /**
         * Single-thread executor replaced on each bindCamera call, which shuts the previous one
         * down first.
         */
        @JvmField
        var executor: ExecutorService? = null

        @JvmField
        var cachedController: Preview? = null

        @JvmField
        var cachedHandler: ImageAnalysis? = null

        /**
         * Provider future from the latest bindCamera call; the next call cancels it before
         * requesting a new one.
         */
        @JvmField
        var pendingFuture: ListenableFuture<ProcessCameraProvider>? = null

        @JvmField
        var camera: Camera? = null

        // Both arguments pack two ints (high and low 32 bits); the second is added onto the first
        @JvmStatic
        fun addPackedOffset(this_packedValue: Long, other_packedValue: Long): IntBounds {
            // Example: this packing left 10 and top 20, other packing 5 and 7, gives IntBounds(10,
            // 20, 15, 27). The masked low half turns back into a signed int through toInt.
            val thisLeft = (this_packedValue shr 32).toInt()
            val thisTop = (this_packedValue and 0xFFFFFFFFL).toInt()
            return IntBounds(
                thisLeft,
                thisTop,
                (other_packedValue shr 32).toInt() + thisLeft,
                (other_packedValue and 0xFFFFFFFFL).toInt() + thisTop
            )
        }

        /**
         * Gets the event queue holder for the instance, logs, and stores a new
         * CampaignEvaluationState wrapping the listener under the IN_APP key. A later call for the
         * same instance writes a new state under that same key.
         */
        @JvmStatic
        fun registerCampaignListener(
            sdkInstance: SdkInstance,
            campaignEvaluationListener: CampaignEvaluationListener
        ) {
            val module = CampaignModule.IN_APP
            val eventQueueHolder2 = TrackEventTask.getEventQueueHolder(sdkInstance)

            eventQueueHolder2.sdkInstance.logger.log(message = CardHelperLogSupplier(eventQueueHolder2))

            eventQueueHolder2.evaluationStates[module] = CampaignEvaluationState(
                eventQueueHolder2.sdkInstance,
                campaignEvaluationListener
            )
        }

        @JvmStatic
        fun lerpFloat(a: Float, b: Float, t: Float): Float {
            // t is not clamped: a 2, b 10 and t 0.25 give 4, while t 2 extrapolates to 18.
            return t * b + (1.0f - t) * a
        }

        /**
         * Gets the TrackEventTask for the instance and the IN_APP module. It then submits a
         * CampaignEvaluationTask to the instance's taskHandler, wrapped in a TaggedRunnable
         * carrying the initialisation tag.
         */
        @JvmStatic
        fun initTriggerModule(context: Context, sdkInstance: SdkInstance) {
            val module = CampaignModule.IN_APP
            val trackEventTask = TrackEventTask.getAlteDor(context, sdkInstance, module)
            trackEventTask.sdkInstance.taskHandler.submit(
                TaggedRunnable(
                    "TAG_TRG_EVL_MODULE_INITIALISATION",
                    false,
                    CampaignEvaluationTask(trackEventTask, 0)
                )
            )
        }

        @JvmStatic
        fun roundRect(rect: ContentSnapshot): IntBounds {
            // Math.round on a float rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1.
            return IntBounds(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom)
            )
        }

        @JvmStatic
        fun bindCamera(
            lifecycle: BaseFragment<*, *>,
            previewView: PreviewView,
            onSuccess: (String) -> Unit
        ) {
            // Before a new request, the previous future is cancelled and its executor shut down,
            // and the cached Preview and ImageAnalysis are dropped. A fresh single-thread executor
            // then takes the old one's place.
            pendingFuture?.cancel(true)
            pendingFuture = null
            executor?.shutdown()
            executor = null
            cachedController = null
            cachedHandler = null
            executor = Executors.newSingleThreadExecutor()

            val context = previewView.context
            // The provider's initialisation future is created once and shared; the provider is
            // handed on once it is initialised for this context.
            pendingFuture = ProcessCameraProvider.getInstance(context)
                .also { future ->
                    future.addListener(
                        TaskRunnable(lifecycle, previewView, onSuccess, 5),
                        previewView.context.mainExecutor
                    )
                }
        }

        @JvmStatic
        fun colorToRgba(color: Int): String {
            // The alpha channel becomes a fraction with three decimals, so 0x80FF0000 gives
            // "rgba(255,0,0,0.502)". Locale.US keeps the decimal point a dot on any device locale.
            return "rgba(${Color.red(color)},${Color.green(color)},${
                Color.blue(
                    color
                )
            },${
                "%.3f".format(
                    Locale.US,
                    Color.alpha(color) / 255.0
                )
            })"
        }

        @JvmStatic
        fun logIfInvalid(throwable: Throwable, validation: () -> Boolean) {
            // && short-circuits, so validation runs only when SideSheetEdgeHelper.isInitialized is
            // true. A false result sends a DispatchRunnable carrying the throwable to the
            // background executor.
            if (SideSheetEdgeHelper.isInitialized && !validation()) {
                ThreadUtils.getBackgroundExecutor().execute(
                    DispatchRunnable(throwable, 25)
                )
            }
        }

        /**
         * mViewFlags field found by setViewVisibilityFlags; it stays null when the lookup failed.
         */
        @JvmField
        var viewVisibilityField: Field? = null

        @JvmField
        var mViewFlagsFetched = false

        @JvmField
        var cameraProviderHolder: CameraInstance? = null

        @JvmField
        var initialized = false

        const val modeDefault = 0
        const val modeFallback = 0

        /**
         * The size the view measures at with no constraint.
         */
        @JvmStatic
        fun getViewDimension(view: View): ViewDimension {
            // measure replaces the view's stored measured size, so a laid-out view reports these
            // values until its next measure pass.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            return ViewDimension(view.measuredWidth, view.measuredHeight)
        }

        /**
         * Whether Glide, which images and GIFs of an in-app need, is on the class path.
         */
        @JvmStatic
        fun hasGlideSupport(): Boolean = try {
            // Catching Throwable also turns loading errors, such as NoClassDefFoundError, into
            // false. When the class is found, forName also initialises it.
            Class.forName("com.bumptech.glide.Glide")
            true
        } catch (t: Throwable) {
            false
        }

        /**
         * Shows a GIF file in the image view, on the main thread (app.inapp3.NudgeDisplayAction):
         * as [app.inapp3.InAppUtils.loadImage] shows it.
         */
        @JvmStatic
        fun loadGif(sdkInstance: SdkInstance, context: Context, imageView: ImageView, file: File, border: Border?, density: Float) {
            SdkUtils.runOnMainThread(NudgeDisplayAction(sdkInstance, context, imageView, file, border, density))
        }

        /**
         * Shows a bitmap in the image view, as [app.inapp3.InAppUtils.loadImage] shows it.
         */
        @JvmStatic
        fun loadBitmap(density: Float, border: Border?, context: Context, imageView: ImageView, bitmap: Bitmap, sdkInstance: SdkInstance, isGif: Boolean) {
            InAppUtils.loadImage(density, border, context, imageView, bitmap, sdkInstance, isGif)
        }

        /**
         * A widget of an in-app took focus: it is brought into sight inside the in-app view.
         */
        @JvmStatic
        fun onViewFocused(config: ImpressionConfig, context: Context, focusedView: View, inAppView: View, sdkInstance: SdkInstance) {
            // config and inAppView feed only the log line. The rectangle is the focused view's
            // full bounds in its own coordinates, so the whole view is requested on screen.
            sdkInstance.logger.log { "onViewFocused() : campaign ${config.campaignId}, view ${focusedView.id} in ${inAppView.id}" }
            focusedView.requestRectangleOnScreen(android.graphics.Rect(0, 0, focusedView.width, focusedView.height))
        }

        /**
         * A text widget with a focused style takes that style's background and border while it has
         * focus and its own style's when it loses it.
         */
        @JvmStatic
        fun applyFocusStyle(sdkInstance: SdkInstance, view: View, widget: InAppWidget, hasFocus: Boolean) {
            // Returns without touching the view unless the style is a TextStyle that has a
            // focusedStateStyle.
            val style = widget.component.style as? TextStyle ?: return
            val focusedStyle = style.focusedStateStyle ?: return
            sdkInstance.logger.log { "applyFocusStyle() : widget ${widget.id}, hasFocus: $hasFocus" }
            val background = if (hasFocus) focusedStyle.background else style.background
            val border = if (hasFocus) focusedStyle.border else style.border
            // A new drawable replaces the background on every focus change. With no background
            // colour it gets no fill, and the border density comes from the view's own resources.
            val drawable = GradientDrawable()
            background?.color?.let { drawable.setColor(ViewStyleUtils.toColorInt(it)) }
            if (border != null) {
                ViewStyleUtils.applyBorder(border, drawable, view.resources.displayMetrics.density)
            }
            view.background = drawable
        }

        /**
         * A null border keeps the current background. Otherwise a new drawable carrying only the
         * border replaces it, using the density the caller passes rather than the view's.
         */
        @JvmStatic
        fun applyBorder(view: View, border: Border?, density: Float) {
            if (border == null) return
            val drawable = GradientDrawable()
            ViewStyleUtils.applyBorder(border, drawable, density)
            view.background = drawable
        }
    }
}
