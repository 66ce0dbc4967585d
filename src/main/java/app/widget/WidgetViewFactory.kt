package app.widget

import accessibility.Accessibility
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import inapp.widget.CloseButtonWidget
import inapp.widget.MediaWidget
import inapp.widget.RatingWidget
import inapp.widget.TextWidget
import com.moengage.inapp.R
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import app.common.EventLogSupplier
import compat.FontUtils
import app.controller.MultiTypeHolder
import app.display.ControllerAction
import app.display.DisplaySize
import display.Orientation
import display.WidgetType
import entities.Background
import entities.Border
import app.inapp.model.ImpressionData
import entities.InAppColor
import entities.InAppWidget
import entities.VideoMeta
import app.inapp.utils.InAppUtils
import listeners.ControllerToggleClickListener
import app.models.SdkInstance
import app.models.ViewDimension
import app.nudge.FrameLayoutToggler
import nudge.VideoCompletionListener
import nudge.VideoControlClickListener
import nudge.VideoErrorListener
import app.nudge.VideoNudgeBuilder
import app.nudge.VideoPreparedListener
import nudge.VolumeClickListener
import style.ButtonStyle
import style.ContainerStyle
import style.ImageStyle
import style.InAppStyle
import utils.ActionClickListener
import app.widget.FocusChangeLogger
import utils.ViewStyleUtils
import viewcompat.ViewHelper
import views.ViewUtils
import java.io.File

open class WidgetViewFactory(widgetBuilderMeta: ImpressionData, variant: Int) {

    val builderMeta: ImpressionData

    init {
        // Both variants keep the same builder meta.
        when (variant) {
            1 -> builderMeta = widgetBuilderMeta
            else -> builderMeta = widgetBuilderMeta
        }
    }

    fun createView(
        widget: InAppWidget,
        parentOrientation: Orientation,
        primaryContainer: RelativeLayout,
        toExclude: ViewDimension,
        inAppView: RelativeLayout,
        updateStartFocusView: (View) -> Unit
    ): View {
        val builderMeta = this.builderMeta
        val viewMeta = builderMeta.viewCreationMeta
        val density = builderMeta.density
        val context = builderMeta.context
        val config = builderMeta.config
        val sdkInstance = builderMeta.sdkInstance

        sdkInstance.logger.log { "createView() : Will create widget: $widget" }
        sdkInstance.logger.log { "createView() : toExclude: $toExclude" }

        // The view construction below switches on widgetType.ordinal rather than on named
        // constants, so reordering or inserting WidgetType entries changes which builder runs for
        // a widget.
        val widgetType = widget.type
        val component = widget.component
        val widgetLabel = component.accessibility as Accessibility?
        val widgetStyle = component.style as InAppStyle
        val widgetText = component.text as String?

        val view: View = when (widgetType.ordinal) {
            // button
            0 -> {
                val textWidget = TextWidget(builderMeta, updateStartFocusView, 0)
                val deviceDimensions = viewMeta.deviceDimensions
                sdkInstance.logger.log { "createButton() : Will create button widget: $widget" }
                val button = Button(context)
                button.text = widgetText
                button.isAllCaps = false
                val buttonStyle = widgetStyle as ButtonStyle
                val focusedStyle = buttonStyle.focusedStateStyle
                sdkInstance.logger.log { "createButton() : Style: $buttonStyle" }
                val textStyle = buttonStyle.font
                button.textSize = textStyle.size
                button.setTextColor(ViewStyleUtils.getTextColor(sdkInstance, buttonStyle))
                val fontId =
                    context.resources.getIdentifier(textStyle.name, "font", context.packageName)
                // getIdentifier returns 0 for an unknown font name, and the button then keeps its
                // default typeface.
                if (fontId > 0) {
                    button.typeface = FontUtils.getFont(context, fontId)
                }
                val actualDisplaySize = com.bumptech.glide.c_2.k(deviceDimensions, widgetStyle)
                sdkInstance.logger.log { "createButton() : Campaign Dimension: $actualDisplaySize" }
                val finalPadding = com.bumptech.glide.c_2.o(buttonStyle.padding, deviceDimensions)
                sdkInstance.logger.log { "createButton() : Padding: $finalPadding" }
                button.setPadding(
                    finalPadding.left,
                    finalPadding.top,
                    finalPadding.right,
                    finalPadding.bottom
                )
                val actualViewDimension = ViewUtils.getViewDimension(button)
                sdkInstance.logger.log { "createButton() : Calculated Dimensions: $actualViewDimension" }
                val maxHeight = InAppUtils.toPixels(context, buttonStyle.minHeight)
                sdkInstance.logger.log { "createButton() : Minimum height for widget: $maxHeight" }
                // minHeight is converted to pixels and applied only when it exceeds the measured
                // button height. Otherwise the computed display height stays.
                if (maxHeight > actualViewDimension.height) {
                    actualDisplaySize.height = maxHeight
                }
                if (config.campaignType == "NON_INTRUSIVE") {
                    // Non-intrusive campaigns give up the excluded width from the button's width.
                    actualDisplaySize.width = actualDisplaySize.width - toExclude.width
                }
                sdkInstance.logger.log { "createButton() : Final Dimensions: $actualDisplaySize" }
                val layoutParam: LinearLayout.LayoutParams =
                    if (com.bumptech.glide.d_2.b(config).displaySize != null) {
                        LinearLayout.LayoutParams(-1, actualDisplaySize.height)
                    } else {
                        LinearLayout.LayoutParams(actualDisplaySize.width, actualDisplaySize.height)
                    }
                ViewStyleUtils.setLayoutGravity(layoutParam, parentOrientation, buttonStyle)
                val margin = com.bumptech.glide.c_2.n(deviceDimensions, buttonStyle.margin)
                layoutParam.setMargins(margin.left, margin.top, margin.right, margin.bottom)
                button.layoutParams = layoutParam
                sdkInstance.logger.log { "createButton() : creating state drawable" }
                val drawableStates = StateListDrawable()
                // The focused entry is only added when a focused style exists, and its colour and
                // border are each optional.
                if (focusedStyle != null) {
                    val focusedState = intArrayOf(android.R.attr.state_focused)
                    var focusedColor: InAppColor? = null
                    val focusedBackground = focusedStyle.background as Background?
                    if (focusedBackground != null) {
                        focusedColor = focusedBackground.color
                    }
                    val focusedBorder = focusedStyle.border as Border?
                    val drawableFocused = GradientDrawable()
                    if (focusedColor != null) {
                        drawableFocused.setColor(ViewStyleUtils.toColorInt(focusedColor))
                    }
                    if (focusedBorder != null) {
                        ViewStyleUtils.applyBorder(focusedBorder, drawableFocused, density)
                    }
                    drawableStates.addState(focusedState, drawableFocused)
                }
                val background = buttonStyle.background
                if (background != null) {
                    // An empty state set matches every state, and StateListDrawable uses the first
                    // entry that matches. The focused entry is therefore added before this default
                    // one; adding it afterwards would mean it is never picked.
                    val defaultState = IntArray(0)
                    val backgroundColor = background.color
                    val border = buttonStyle.border
                    val drawableNormal = GradientDrawable()
                    if (backgroundColor != null) {
                        drawableNormal.setColor(ViewStyleUtils.toColorInt(backgroundColor))
                    }
                    if (border != null) {
                        ViewStyleUtils.applyBorder(border, drawableNormal, density)
                    }
                    drawableStates.addState(defaultState, drawableNormal)
                }
                sdkInstance.logger.log { "createButton() : state drawable created" }
                ViewStyleUtils.setBackground(button, drawableStates)
                val gravity = ViewStyleUtils.getGravity(buttonStyle.alignment)
                // Gravity.CENTER sets both axes, so ORing it in centres only the axis the
                // alignment leaves unset. An alignment of TOP stays TOP and gains horizontal
                // centring. With no alignment, the text is centred on both axes.
                button.gravity = if (gravity != null) gravity or Gravity.CENTER else Gravity.CENTER
                // A button with a focused style is reported as the view that should take initial
                // focus.
                if (focusedStyle != null) {
                    (textWidget.updateStartFocusView as (View) -> Unit).invoke(button)
                }
                button
            }

            // text
            1, 7 -> TextWidget(builderMeta, updateStartFocusView, 1)
                .createView(widget, parentOrientation, toExclude)

            // image or GIF
            2 -> {
                val mediaWidget = MediaWidget(builderMeta, primaryContainer, 0)
                val deviceDimensions = viewMeta.deviceDimensions
                sdkInstance.logger.log { "createImageView() : Will create image widget: $widget" }
                // Images and GIFs fail before any view is built when Glide is not available.
                if (!ViewUtils.hasGlideSupport()) {
                    sdkInstance.logger.log(1) {
                        "createImageView() : Image and GIF require Glide library."
                    }
                    throw UnsupportedOperationException("Library support not found: Image and GIF require Glide library.")
                }

                val isGif = widgetText != null && InAppUtils.isGif(widgetText)
                val containerStyle = com.bumptech.glide.d_2.b(config)
                val campaignId = config.campaignId
                val gif = containerStyle.displaySize
                // A GIF is sized from the primary container only when the container declares a
                // display size. Otherwise it is sized from its own image style, like a plain
                // image.
                val hasGif = isGif && gif != null
                val displaySize = widgetStyle as ImageStyle
                sdkInstance.logger.log { "createImageView() : calculating display size" }

                // FULLSCREEN uses the fullscreen dimensions. Any other container size is measured
                // against the device dimensions.
                val actualDisplaySize = if (hasGif) {
                    if (gif == DisplaySize.FULLSCREEN) {
                        val fullScreen = com.bumptech.glide.c_2.i(viewMeta, containerStyle)
                        sdkInstance.logger.log { "createImageView() : fullscreen dimensions: $fullScreen" }
                        fullScreen
                    } else {
                        com.bumptech.glide.c_2.k(deviceDimensions, containerStyle)
                    }
                } else {
                    com.bumptech.glide.c_2.k(deviceDimensions, displaySize)
                }
                sdkInstance.logger.log { "createImageView() : display size: $actualDisplaySize" }

                // The excluded space is subtracted from both axes here. The height is replaced
                // again by an aspect-ratio value in each branch that loads media.
                val finalDisplaySize = ViewDimension(
                    actualDisplaySize.width - toExclude.width,
                    actualDisplaySize.height - toExclude.height
                )

                val imageView = ImageView(context)
                val viewFile: File?
                if (isGif) {
                    val border = displaySize.border
                    sdkInstance.logger.log { "createImageView() : creating GIF imageView" }
                    // A GIF is only detected from non-null text, so this branch cannot be reached
                    // with null text when isGif is true.
                    if (widgetText == null) {
                        viewFile = null
                    } else {
                        val drawableFile = MultiTypeHolder(context, sdkInstance, 9)
                            .getGifFile(widgetText, campaignId)
                        // A GIF file that cannot be fetched, or is not on disk, stops creation of
                        // this widget instead of showing an empty view.
                        if (drawableFile == null || !drawableFile.exists()) {
                            throw ImageNotFoundException("Gif Download failure")
                        }
                        sdkInstance.logger.log { "createImageView() : image style: $displaySize" }
                        // The GIF height follows the style's real dimensions rather than the file.
                        // With realWidth 400, realHeight 300 and width 800, the height becomes
                        // 600.
                        finalDisplaySize.height =
                            (displaySize.realHeight * finalDisplaySize.width / displaySize.realWidth).toInt()
                        sdkInstance.logger.log { "createImageView() : GIF image view size: $finalDisplaySize" }

                        if (hasGif) {
                            val params = FrameLayout.LayoutParams(
                                finalDisplaySize.width,
                                finalDisplaySize.height
                            )
                            params.gravity = Gravity.CENTER
                            imageView.layoutParams = params
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                        } else {
                            imageView.layoutParams = LinearLayout.LayoutParams(
                                finalDisplaySize.width,
                                finalDisplaySize.height
                            )
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        }

                        ViewUtils.loadGif(
                            sdkInstance,
                            context,
                            imageView,
                            drawableFile,
                            border,
                            density
                        )
                        sdkInstance.logger.log { "createImageView() : GIF imageView created" }
                        viewFile = drawableFile
                    }
                } else {
                    val border = displaySize.border
                    sdkInstance.logger.log { "createImageView() : creating image imageView" }
                    if (widgetText != null) {
                        val drawable = MultiTypeHolder(context, sdkInstance, 9)
                            .getBitmap(context, widgetText, campaignId)
                            ?: throw ImageNotFoundException("Image download failure")
                        val imageSize = ViewDimension(drawable.width, drawable.height)
                        sdkInstance.logger.log { "createImageView() : image actual dimensions: $imageSize" }
                        // Integer math keeps the bitmap's aspect ratio at the final width. A
                        // 1000x500 image at width 720 gets a height of 500 * 720 / 1000 = 360.
                        finalDisplaySize.height =
                            imageSize.height * finalDisplaySize.width / imageSize.width
                        sdkInstance.logger.log { "createImageView() : final image dimensions: $finalDisplaySize" }
                        imageView.layoutParams = LinearLayout.LayoutParams(
                            finalDisplaySize.width,
                            finalDisplaySize.height
                        )
                        val scaledBitmap = ViewStyleUtils.scaleBitmap(drawable, finalDisplaySize)
                        ViewUtils.loadBitmap(
                            density,
                            border,
                            context,
                            imageView,
                            scaledBitmap,
                            sdkInstance,
                            false
                        )
                        sdkInstance.logger.log { "createImageView() : image imageView created" }
                    }
                    // Only the GIF path keeps a file, and only the GIF-with-container path passes
                    // it on to FrameLayoutToggler.
                    viewFile = null
                }

                // The earlier params are replaced with FrameLayout params that copy only width and
                // height, so gravity and margins must be set again below.
                val frameParams = FrameLayout.LayoutParams(
                    imageView.layoutParams.width,
                    imageView.layoutParams.height
                )
                if (hasGif) {
                    frameParams.gravity = Gravity.CENTER
                } else {
                    val gravity = ViewStyleUtils.getGravity(displaySize.alignment)
                    if (gravity == null) {
                        // Without an explicit alignment, an image is centred horizontally only
                        // inside a vertical parent. In a horizontal parent it keeps the default
                        // gravity.
                        if (Orientation.VERTICAL == parentOrientation) {
                            frameParams.gravity = Gravity.CENTER_HORIZONTAL
                        }
                    } else {
                        frameParams.gravity = gravity
                    }
                }

                val margin = com.bumptech.glide.c_2.n(deviceDimensions, displaySize.margin)
                sdkInstance.logger.log { "createImageView() : margin: $margin" }
                frameParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
                imageView.layoutParams = frameParams

                val padding = com.bumptech.glide.c_2.o(displaySize.padding, deviceDimensions)
                sdkInstance.logger.log { "createImageView() : padding: $padding" }
                imageView.setPadding(padding.left, padding.top, padding.right, padding.bottom)

                imageView.contentDescription = widgetLabel?.text

                if (hasGif) {
                    sdkInstance.logger.log { "createImageView() : adding display size controls" }
                    val frameToggle = FrameLayoutToggler(builderMeta, imageView, viewFile, displaySize)
                    val primaryContainerLayout = mediaWidget.primaryContainer
                    sdkInstance.logger.log { "createImageView() : creating media container" }
                    val firstLayout = FrameLayout(context)
                    val mediaView = frameToggle.mediaView
                    firstLayout.addView(mediaView)
                    // The toggler needs a starting size. A primary container without displaySize
                    // cannot host the size controls, so creation fails here.
                    val containerDisplaySize =
                        (config.primaryContainer.style as ContainerStyle).displaySize
                            ?: throw CouldNotCreateViewException(
                                "'displaySize' is not defined for primary container.",
                                0
                            )
                    // currentDisplaySize is read back from the toggler right after this
                    // assignment, so the assignment must come first.
                    frameToggle.currentDisplaySize = containerDisplaySize
                    val mediaDimension = ViewDimension(
                        mediaView.layoutParams.width,
                        mediaView.layoutParams.height
                    )
                    val currentDisplaySize = frameToggle.currentDisplaySize
                    sdkInstance.logger.log { "createImageView() : creating controller layout" }
                    val controllerLayout = FrameLayout(context)
                    frameToggle.bindDisplaySizeToggle(
                        primaryContainerLayout,
                        firstLayout,
                        mediaDimension,
                        currentDisplaySize,
                        controllerLayout,
                        frameToggle.mediaView
                    )
                    // The controller layer covers the whole media frame and is anchored to the
                    // bottom.
                    val controllerParams = FrameLayout.LayoutParams(-1, -1)
                    controllerParams.gravity = Gravity.BOTTOM
                    controllerLayout.layoutParams = controllerParams
                    // Controls start hidden, and the click listener on the media container toggles
                    // them.
                    controllerLayout.visibility = View.GONE
                    sdkInstance.logger.log { "createImageView() : controller layout created" }
                    firstLayout.addView(controllerLayout)
                    firstLayout.setOnClickListener(
                        ControllerToggleClickListener(1, frameToggle, controllerLayout)
                    )
                    frameToggle.handleControllerVisibility(controllerLayout, true)
                    val containerParams = LinearLayout.LayoutParams(-1, -1)
                    // The weight lets the media container share a LinearLayout parent with other
                    // widgets.
                    containerParams.weight = 0.9f
                    firstLayout.layoutParams = containerParams
                    sdkInstance.logger.log { "createImageView() : media container created" }
                    firstLayout
                } else {
                    sdkInstance.logger.log { "createImageView() : image widget created: $widget" }
                    imageView
                }
            }

            // rating
            3 -> RatingWidget(builderMeta, WidgetType.RATING, inAppView)
                .buildRatingView(widget, parentOrientation, toExclude)

            // close button
            4 -> {
                val closeButton = CloseButtonWidget(builderMeta)
                sdkInstance.logger.log { "createCloseButton() : Will create close button: $widget" }
                // The bundled rounded close icon is used both when there is no icon text and when
                // the download returns null.
                var iconBitmap: Bitmap? = if (widgetText != null) {
                    MultiTypeHolder(context, sdkInstance, 9)
                        .getBitmap(context, widgetText, config.campaignId)
                } else {
                    null
                }
                if (iconBitmap == null) {
                    iconBitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.mo_inapp_close_rounded_corner
                    )
                }
                // Sizes are in dp scaled by density. At density 3.0 the button is 144px, the icon
                // 72px and the padding 24px on each side.
                val closeButtonDimension = (48 * density).toInt()
                val closeIconDimension = (24 * density).toInt()
                val imageView = ImageView(context)
                val scaledIcon = if (iconBitmap != null) {
                    sdkInstance.logger.log { "createCloseButton() : scaling close icon" }
                    ViewStyleUtils.scaleBitmap(
                        iconBitmap,
                        ViewDimension(closeIconDimension, closeIconDimension)
                    )
                } else {
                    null
                }
                imageView.setImageBitmap(scaledIcon)
                val params = RelativeLayout.LayoutParams(closeButtonDimension, closeButtonDimension)
                val padding = (8 * density).toInt()
                imageView.setPadding(padding, padding, padding, padding)
                imageView.layoutParams = params
                imageView.isClickable = true
                imageView.contentDescription = widgetLabel?.text
                sdkInstance.logger.log { "createCloseButton() : close button created: $widget" }
                imageView
            }

            // video
            5 -> {
                val mediaWidget = MediaWidget(builderMeta, primaryContainer, 1)
                sdkInstance.logger.log { "createVideoView() : Will create video widget" }
                val videNudgeBuilder = VideoNudgeBuilder(builderMeta, widget)
                val videoContainer = mediaWidget.primaryContainer
                sdkInstance.logger.log { "createVideoView() : builder created" }

                val containerStyle = config.primaryContainer.style as ContainerStyle
                // The video builder needs a starting display size. Without one, the widget cannot
                // be created.
                val localDisplaySize = (config.primaryContainer.style as ContainerStyle).displaySize
                    ?: throw CouldNotCreateViewException(
                        "'displaySize' is not defined for primary container.",
                        0
                    )
                videNudgeBuilder.currentDisplaySize = localDisplaySize

                val relativeLayout = FrameLayout(context)
                val controls = videNudgeBuilder.mediaComponent
                // A null url becomes an empty string, which fails both scheme checks below.
                val videoSource = controls.url as String? ?: ""
                val campaignId = config.campaignId
                val mediaManager = videNudgeBuilder.mediaManager
                val managerSdkInstance = mediaManager.sdkInstance as SdkInstance
                managerSdkInstance.logger.log {
                    "getVideoUri() : url: $videoSource, campaignId: $campaignId"
                }
                val videoUrl: Uri? = try {
                    // Only http and https sources are resolved. Any other scheme, and the empty
                    // string that stands in for a null url, produces a null Uri. Any throwable
                    // from getVideoUri is logged and also mapped to null, so every failure here
                    // ends in VideoNotFoundException.
                    if (videoSource.startsWith("https://") || videoSource.startsWith("http://")) {
                        mediaManager.getVideoUri(videoSource, campaignId)
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    managerSdkInstance.logger.log(1, e) { "getVideoUri() : " }
                    null
                }
                if (videoUrl == null) {
                    throw VideoNotFoundException(
                        "Error while fetching video from url: " + (controls.url as String?)
                    )
                }

                val errorListener = VideoErrorListener(videNudgeBuilder, videoContainer)
                val videoView = videNudgeBuilder.videoView
                videoView.setOnErrorListener(errorListener)
                sdkInstance.logger.log { "createVideoView() : setting video uri: $videoUrl" }
                videoView.setVideoURI(videoUrl)
                sdkInstance.logger.log { "createVideoView() : video uri set: $videoUrl" }

                val retriever = MediaMetadataRetriever()
                val hasAudio: Boolean
                val dimensions: ViewDimension
                val videoParams: VideoMeta
                // Any failure while reading metadata is rethrown as CouldNotCreateViewException.
                // This covers a missing width or height key, a non-numeric value, or a data source
                // that cannot be opened. The original exception only reaches the log.
                try {
                    retriever.setDataSource(context, videoUrl)
                    val videoWidthString =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                            ?: throw CouldNotCreateViewException("unable to parse video width", 0)
                    val videoHeightString =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                            ?: throw CouldNotCreateViewException("unable to parse video height", 0)
                    val hasAudioString =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                    // A missing has-audio key counts as no audio, which means the mute and unmute
                    // controls are not created.
                    hasAudio = hasAudioString?.equals("yes", ignoreCase = true) ?: false
                    val width = videoWidthString.toInt()
                    val height = videoHeightString.toInt()
                    dimensions = ViewDimension(width, height)
                    videoParams = VideoMeta(dimensions, hasAudio)
                    sdkInstance.logger.log { "createVideoView() : video meta: $videoParams" }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) { "createVideoView() : unable to fetch video dimensions" }
                    throw CouldNotCreateViewException("unable to fetch video dimensions", 0)
                } finally {
                    // Release runs on both the success and the failure path, so the retriever is
                    // never left open after this block.
                    retriever.release()
                }

                val finalViewContainer =
                    com.bumptech.glide.c_2.k(viewMeta.deviceDimensions, containerStyle)
                sdkInstance.logger.log { "createVideoView() : container dimensions: $finalViewContainer" }
                sdkInstance.logger.log { "createVideoView() : video meta: $videoParams" }
                // Only the first two display-size ordinals are handled. Any other value throws
                // before the view is laid out.
                when (videNudgeBuilder.currentDisplaySize.ordinal) {
                    0 -> {
                        val fullScreen = com.bumptech.glide.c_2.i(viewMeta, containerStyle)
                        sdkInstance.logger.log { "createVideoView() : fullscreen dimensions: $fullScreen" }
                        finalViewContainer.width = fullScreen.width
                        // The height keeps the video's aspect ratio using integer division. A
                        // 1920x1080 video at width 1080 gives 1080 * 1080 / 1920 = 607 (607.5
                        // truncated).
                        finalViewContainer.height =
                            dimensions.height * finalViewContainer.width / dimensions.width
                    }
                    1 -> {
                        sdkInstance.logger.log { "createVideoView() : calculating height from width" }
                        finalViewContainer.height =
                            dimensions.height * finalViewContainer.width / dimensions.width
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                sdkInstance.logger.log { "createVideoView() : final dimensions: $finalViewContainer" }
                // The excluded width is removed after the height was derived, so the height still
                // reflects the width before the subtraction.
                finalViewContainer.width = finalViewContainer.width - toExclude.width
                val videoLayoutParams = FrameLayout.LayoutParams(
                    finalViewContainer.width,
                    finalViewContainer.height
                )
                videoLayoutParams.gravity = Gravity.CENTER
                videoView.layoutParams = videoLayoutParams
                relativeLayout.addView(videoView)
                val currentDisplaySize = videNudgeBuilder.currentDisplaySize
                sdkInstance.logger.log { "createVideoView() : creating video controls" }

                val controlContainer = FrameLayout(context)
                val playButton = videNudgeBuilder.createControlButton(Gravity.CENTER, R.drawable.mo_inapp_play)
                playButton.setOnClickListener(VideoControlClickListener(videNudgeBuilder, 0))
                // Play and pause start hidden, and their visibility is driven by the playback
                // listener attached below.
                playButton.visibility = View.GONE
                val controlDescriptions = controls.controlDescriptions as Map<*, *>
                playButton.contentDescription =
                    (controlDescriptions[ControllerAction.PLAY] as Accessibility?)?.text
                controlContainer.addView(playButton)
                val pauseButton = videNudgeBuilder.createControlButton(Gravity.CENTER, R.drawable.mo_inapp_pause)
                pauseButton.contentDescription =
                    (controlDescriptions[ControllerAction.PAUSE] as Accessibility?)?.text
                pauseButton.setOnClickListener(VideoControlClickListener(videNudgeBuilder, 1))
                pauseButton.visibility = View.GONE
                controlContainer.addView(pauseButton)
                videoView.setVideoPlaybackListener(
                    EventLogSupplier(videNudgeBuilder, playButton, pauseButton, 9)
                )
                if (hasAudio) {
                    val muteButton = videNudgeBuilder.createControlButton(Gravity.BOTTOM or Gravity.START, 2131231691)
                    muteButton.contentDescription =
                        (controlDescriptions[ControllerAction.MUTE] as Accessibility?)?.text
                    val unmuteButton = videNudgeBuilder.createControlButton(Gravity.BOTTOM or Gravity.START, 2131231694)
                    unmuteButton.contentDescription =
                        (controlDescriptions[ControllerAction.UNMUTE] as Accessibility?)?.text
                    muteButton.setOnClickListener(
                        VolumeClickListener(videNudgeBuilder, muteButton, unmuteButton, 0)
                    )
                    unmuteButton.setOnClickListener(
                        VolumeClickListener(videNudgeBuilder, muteButton, unmuteButton, 1)
                    )
                    controlContainer.addView(muteButton)
                    controlContainer.addView(unmuteButton)
                    videNudgeBuilder.toggleVolume(true, muteButton, unmuteButton)
                }
                // The toggle receives the video's own pixel dimensions, not the container size
                // computed above.
                videNudgeBuilder.bindDisplaySizeToggle(
                    videoContainer,
                    relativeLayout,
                    dimensions,
                    currentDisplaySize,
                    controlContainer,
                    videNudgeBuilder.videoView
                )
                val controlParams = FrameLayout.LayoutParams(-1, -1)
                controlParams.gravity = Gravity.CENTER
                controlContainer.layoutParams = controlParams
                controlContainer.visibility = View.GONE
                sdkInstance.logger.log { "createVideoView() : attaching video listeners" }
                videoView.setOnPreparedListener(
                    VideoPreparedListener(
                        videNudgeBuilder,
                        controlContainer,
                        containerStyle,
                        finalViewContainer,
                        toExclude
                    )
                )
                relativeLayout.setOnClickListener(
                    ControllerToggleClickListener(2, videNudgeBuilder, controlContainer)
                )
                videoView.setOnCompletionListener(
                    VideoCompletionListener(videNudgeBuilder, controlContainer)
                )
                relativeLayout.addView(controlContainer)
                // Full width with wrapped height, so the container grows to the video's computed
                // height.
                val containerParams = LinearLayout.LayoutParams(-1, -2)
                containerParams.weight = 0.9f
                containerParams.gravity = Gravity.CENTER
                relativeLayout.layoutParams = containerParams
                sdkInstance.logger.log { "createVideoView() : video widget created" }
                relativeLayout
            }

            // custom rating
            6 -> RatingWidget(builderMeta, WidgetType.CUSTOM_RATING, inAppView)
                .buildRatingView(widget, parentOrientation, toExclude)

            else -> throw NoWhenBranchMatchedException()
        }

        // Every widget view gets its id shifted by 30000, and the focus targets below use the same
        // shift, so a navigation entry refers to another widget by its widget id. For example,
        // widget id 5 becomes view id 30005, and navigation.down = 6 points at view 30006.
        view.id = widget.id + 30000
        // Every widget is clickable, whether or not it has actions.
        view.isClickable = true

        val navigation = widget.navigation
        sdkInstance.logger.log { "setNavigation() : navigation: $navigation" }
        if (navigation == null) {
            sdkInstance.logger.log { "setNavigation() : navigation is null" }
        } else {
            // The offset must match the one used for view.id above, or the focus targets will not
            // resolve to the views built from those widget ids.
            view.nextFocusUpId = navigation.up + 30000
            view.nextFocusRightId = navigation.right + 30000
            view.nextFocusDownId = navigation.down + 30000
            view.nextFocusLeftId = navigation.left + 30000
            sdkInstance.logger.log { "setNavigation() : next focus ids set" }
        }

        val focusable = widgetStyle.focusable
        // Focus is enabled for touch mode as well, so the focused style and navigation work
        // without a D-pad-only mode.
        view.isFocusable = focusable
        view.isFocusableInTouchMode = focusable
        sdkInstance.logger.log { "createView() : focusable set for widget: $widget" }

        val actions = widget.actions
        sdkInstance.logger.log { "createClickAction() : setting click action" }
        // Widgets without actions get no click listener and are marked not important for
        // accessibility at this point.
        if (actions == null) {
            sdkInstance.logger.log { "createClickAction() : actions are null" }
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            ViewHelper.setAccessibilityDelegate(view, FocusChangeLogger(0))
        } else {
            view.setOnClickListener(
                ActionClickListener(
                    sdkInstance,
                    actions,
                    inAppView,
                    config,
                    0
                )
            )
        }

        // The focus listener is only attached when the style made the view focusable just above.
        if (view.isFocusable) {
            sdkInstance.logger.log { "createView() : adding focus change listener" }
            view.onFocusChangeListener = FocusChangeListener(this, inAppView, widget)
        }

        // These accessibility settings run after the action step, so the values set here are the
        // ones the view keeps.
        view.isScreenReaderFocusable = true
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        return view
    }
}
