/*
 * Builds and animates nudge views that switch between a minimised and a maximised size.
 * addControllerButtons uses createControllerButton to make two overlapping icon buttons and shows
 * only the one that fits the current DisplaySize. Each button's click listener is given the
 * containers, the media dimensions and both buttons. createResizeAnimator returns a 300 ms
 * AnimatorSet whose two 0-to-1 animators drive update listeners for the container and the media
 * view, and updateViewSize turns one animated fraction into layout sizes. showController fades a
 * controller view in and can schedule a delayed runnable, while the remaining methods only toggle
 * visibility.
 */
package app.nudge

import com.elmerio.R
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import listeners.ControllerToggleClickListener as ControllerHolder
import app.display.ControllerAction
import app.display.DisplaySize
import app.inapp.model.ImpressionData
import app.models.ViewDimension
import app.sdk.util.ViewUtils.Companion.getViewDimension
import app.widget.WidgetViewFactory
import app.callbacks2.SwitchRunnable
import app.inapp.utils.WidgetDimensions

internal abstract class ResizeableNudgeBuilder(
    widgetBuilderMeta: ImpressionData
) : WidgetViewFactory(
    widgetBuilderMeta,
    1
) {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * VideoPreparedListener.onPrepared reads it to choose the video layout.
     */
    lateinit var currentDisplaySize: DisplaySize

    /**
     * While this is null, updateDisplaySize and updateDisplaySizeVisibility do nothing.
     */
    protected var viewHolder: ControllerHolder? = null

    override val tag = "InApp_9.2.1_ResizeableNudgeBuilder"

    /**
     * Both buttons get the same bottom-end gravity, so they sit on top of each other in
     * controllerContainer. Only the visibility set at the end decides which one shows: the
     * maximize button while MINIMISED, the minimise button while MAXIMIZED.
     */
    internal fun addControllerButtons(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        controllerContainer: FrameLayout,
        mediaView: View
    ) {
        val sdkInstance = builderMeta.sdkInstance
        sdkInstance.logger.log { "$tag addControllerButtons() : " }
        val maximizeButton = createControllerButton(
            android.view.Gravity.BOTTOM or android.view.Gravity.END,
            R.drawable.ic_en_maximize
        )
        // A missing label for the action leaves contentDescription null.
        maximizeButton.contentDescription =
            builderMeta.config.labels[ControllerAction.MAXIMIZE]?.text
        val minimiseButton = createControllerButton(
            android.view.Gravity.BOTTOM or android.view.Gravity.END,
            R.drawable.ic_en_minimize
        )
        minimiseButton.contentDescription =
            builderMeta.config.labels[ControllerAction.MINIMIZE]?.text

        // Each listener gets the clicked button first and the other button second, so the two
        // listeners mirror each other; only the trailing integer differs (0 here, 1 below).
        maximizeButton.setOnClickListener(
            ComponentProvider(
                this,
                primaryContainer,
                mediaContainer,
                mediaDimension,
                mediaView,
                maximizeButton,
                minimiseButton,
                0
            )
        )
        controllerContainer.addView(maximizeButton)
        minimiseButton.setOnClickListener(
            ComponentProvider(
                this,
                primaryContainer,
                mediaContainer,
                mediaDimension,
                mediaView,
                minimiseButton,
                maximizeButton,
                1
            )
        )
        controllerContainer.addView(minimiseButton)

        when (displaySize) {
            DisplaySize.MINIMISED -> minimiseButton.setVisibility(View.GONE)
                .also { maximizeButton.setVisibility(View.VISIBLE) }

            DisplaySize.MAXIMIZED -> minimiseButton.setVisibility(View.VISIBLE)
                .also { maximizeButton.setVisibility(View.GONE) }
        }
        sdkInstance.logger.log {
            "$tag addControllerButtons() : currentState: $displaySize"
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it in a 48 dp
     * square ImageView with 8 dp padding on every side. With density 2.0 that gives a 96 px button
     * with 16 px padding. Errors while drawing are only logged. If no bitmap was produced, because
     * the drawable was null or a call threw before the bitmap existed, the method throws
     * IllegalStateException.
     */
    fun createControllerButton(gravity: Int, resourceId: Int): ImageView {
        val density = builderMeta.density
        val sdkInstance = builderMeta.sdkInstance
        sdkInstance.logger.log { "$tag createControllerButton() : " }
        val context = builderMeta.context
        var imageBitmap: Bitmap? = null
        try {
            sdkInstance.logger.log { "$tag getControllerButton() : Decoding bitmap $resourceId" }
            val drawable = context.getDrawable(resourceId)
            if (drawable != null) {
                // Bounds must be set before draw, because a drawable's bounds start as an empty
                // rectangle.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                imageBitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(imageBitmap)
                drawable.draw(canvas)
                sdkInstance.logger.log { "$tag getControllerButton() : Decoded bitmap $resourceId" }
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                1,
                throwable
            ) { "${tag}getControllerButton() : " }
        }
        if (imageBitmap == null) {
            throw IllegalStateException("getControllerButton() : Couldn't create controller button, imageBitmap is null.")
        }
        val button = ImageView(context)

        val buttonSizeInPixels =
            (48 * density).toInt()

        button.setImageBitmap(imageBitmap)
        val layoutParams = FrameLayout.LayoutParams(
            buttonSizeInPixels,
            buttonSizeInPixels
        )
        layoutParams.gravity = gravity
        val paddingInPx = (8 * density).toInt()
        button.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
        button.layoutParams = layoutParams
        button.isClickable = true
        sdkInstance.logger.log { "$tag createControllerButton() : " }
        return button
    }

    /**
     * The AnimatorSet is returned unstarted. For MINIMISED the container animates toward the
     * full-screen dimensions, and for MAXIMIZED toward the regular view dimensions.
     */
    internal fun createResizeAnimator(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        mediaView: View
    ): AnimatorSet {
        val viewCreationMeta = builderMeta.viewCreationMeta
        val sdkInstance = builderMeta.sdkInstance

        sdkInstance.logger.log { "$tag createResizeAnimator() : Starting animation for state: $displaySize" }

        val meta = WidgetDimensions.primaryContainerStyle(builderMeta.config)
        val currentHeight = primaryContainerLayout.layoutParams.height
        val currentWidth = primaryContainerLayout.layoutParams.width
        val currentDimensions = ViewDimension(currentWidth, currentHeight)
        // WRAP_CONTENT is a negative constant, not a size, so the measured height becomes the
        // start value; otherwise the interpolation would begin from that constant.
        if (currentHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            currentDimensions.height = getViewDimension(primaryContainerLayout).height
        }
        sdkInstance.logger.log { "$tag createResizeAnimator() : currentDimensions: $currentDimensions" }

        val maximizeDimensions = WidgetDimensions.fullScreenDimension(viewCreationMeta, meta)
        // Keeps the media aspect ratio at the full-screen width using integer division: width 1080
        // and media 1920x1080 give 1080 * 1080 / 1920 = 607. A media width of 0 throws
        // ArithmeticException.
        val resizedHeight =
            maximizeDimensions.width * mediaDimension.height / mediaDimension.width
        maximizeDimensions.height = resizedHeight

        sdkInstance.logger.log { "$tag createResizeAnimator() : maximizeDimensions: $maximizeDimensions" }
        val minimizeDimensions = WidgetDimensions.viewDimension(viewCreationMeta.deviceDimensions, meta)
        sdkInstance.logger.log { "$tag createResizeAnimator() : minimizeDimensions: $minimizeDimensions" }
        // The same scaling at the minimised width; both media-scaled dimensions go only to the
        // media view listener.
        val newResizedHeight =
            minimizeDimensions.width * mediaDimension.height / mediaDimension.width
        minimizeDimensions.height = newResizedHeight

        // The container animates to freshly computed dimensions, not the media-resized ones above.
        val target = when (displaySize) {
            DisplaySize.MINIMISED -> WidgetDimensions.fullScreenDimension(viewCreationMeta, meta)
            DisplaySize.MAXIMIZED -> WidgetDimensions.viewDimension(viewCreationMeta.deviceDimensions, meta)
        }
        sdkInstance.logger.log { "$tag createResizeAnimator() : target: $target" }

        // Each animator produces a plain 0-to-1 fraction, and its update listener receives this
        // builder along with the views and dimensions.
        val heightAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                ViewModelDelegate(
                    this@ResizeableNudgeBuilder,
                    primaryContainerLayout,
                    mediaContainer,
                    currentDimensions,
                    target,
                    displaySize
                )
            )
        }

        val mediaViewHeightAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                InAppConfigChangeHandler(
                    displaySize,
                    this@ResizeableNudgeBuilder,
                    mediaView,
                    minimizeDimensions,
                    maximizeDimensions,
                    0
                )
            )
        }

        sdkInstance.logger.log { "$tag createResizeAnimator() : Animators created." }
        // playTogether gives both listeners the same fraction on each frame, and the set's
        // interpolator and duration apply to both child animators.
        return AnimatorSet().apply {
            playTogether(heightAnimator, mediaViewHeightAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 300
        }
    }

    /**
     * Hides the controller view when the display size becomes minimised.
     *
     * @param displaySize The new display size.
     */
    open fun updateDisplaySize(displaySize: DisplaySize) {
        // The cast requires the holder's builder to be a ResizeableNudgeBuilder, or it throws
        // ClassCastException. MAXIMIZED leaves the controller view unchanged.
        viewHolder?.let {
            (it.builder as ResizeableNudgeBuilder).builderMeta.sdkInstance.logger.log {
                "$tag updateDisplaySize() : currentState: $displaySize"
            }
            when (displaySize) {
                DisplaySize.MAXIMIZED -> return Unit
                DisplaySize.MINIMISED -> it.controllerView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the controller view only while the display size is minimised.
     *
     * @param displaySize The new display size used to determine the visibility of the controller view.
     */
    open fun updateDisplaySizeVisibility(displaySize: DisplaySize) {
        viewHolder?.let {
            (it.builder as ResizeableNudgeBuilder).builderMeta.sdkInstance.logger.log {
                "$tag onDisplaySizeChange() : currentState: $displaySize"
            }
            it.controllerView.visibility = when (displaySize) {
                DisplaySize.MINIMISED -> View.VISIBLE
                DisplaySize.MAXIMIZED -> View.GONE
            }
        }
    }

    /**
     * The early return means a repeated call does not restart the fade or queue another delayed
     * runnable.
     */
    internal fun showController(controllerView: View, hideAfterTimeout: Boolean) {
        val sdkInstance = builderMeta.sdkInstance
        sdkInstance.logger.log { "$tag showController() : " }

        if (controllerView.visibility == View.VISIBLE) {
            return
        }

        // Animation resource used when the controller is shown
        val fadeInAnimation = AnimationUtils.loadAnimation(
            builderMeta.context,
            R.anim.nudge_enter
        ).apply {
            duration = 300
            fillAfter = true
        }
        controllerView.animation = fadeInAnimation
        controllerView.visibility = View.VISIBLE
        // The runnable runs 1.5 seconds after posting. If posting throws, the error is logged and
        // the controller stays visible.
        if (hideAfterTimeout) {
            try {
                controllerView.postDelayed(SwitchRunnable(8, controllerView, this), 1500)
            } catch (throwable: Throwable) {
                sdkInstance.logger.log(1, throwable) {
                    "$tag showController() : "
                }
            }
        }
        sdkInstance.logger.log { "$tag showController() : " }
    }


    /**
     * Interpolates linearly by animatedValue: going from 300x200 to 1080x608 at 0.5 gives 690x404,
     * truncated to Int. Both dimensions must be non-null, or !! throws. The view must use
     * FrameLayout.LayoutParams, or the cast throws ClassCastException.
     */
    internal fun updateViewSize(
        view: View,
        originalDimensions: ViewDimension?,
        containerDimensions: ViewDimension?,
        animatedValue: Float
    ) {
        val calculatedWidth =
            (originalDimensions!!.width + (containerDimensions!!.width - originalDimensions.width) * animatedValue).toInt()
        val calculatedHeight =
            (originalDimensions.height + (containerDimensions.height - originalDimensions.height) * animatedValue).toInt()
        builderMeta.sdkInstance.logger.log {
            "$tag handleAnimationAndAudioUpdate()" +
                    " : animatedHeight - $calculatedHeight, animatedWidth - $calculatedWidth"
        }
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = android.view.Gravity.CENTER
        layoutParams.width = calculatedWidth
        layoutParams.height = calculatedHeight
        view.layoutParams = layoutParams
    }

    internal fun updateAudioButtons(
        isMuted: Boolean,
        audioOffButton: ImageView,
        audioOnButton: ImageView
    ) {
        builderMeta.sdkInstance.logger.log {
            "$tag updateAudioButtons() : isMuted: $isMuted"
        }
        if (isMuted) {
            audioOffButton.visibility = View.VISIBLE
            audioOnButton.visibility = View.GONE
        } else {
            audioOffButton.visibility = View.GONE
            audioOnButton.visibility = View.VISIBLE
        }
    }
}
