/*
 * Binding helpers that style and fill views, build a sync request's JSON body, copy Compose styled
 * text to the clipboard, and write log lines. Each view helper here, apart from the Lottie one,
 * returns early in the layout editor preview, so no image loading or size conversion runs there.
 * The methods share no state. toClipboardText keeps a parcel writer for one call only and encodes
 * each span style into its own parcel before attaching it to the copied text as an annotation.
 */
package app.binding.utils

import android.content.ClipData
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import callbacks.ClosableResource
import androidx.compose.ui.platform.ClipEntry as ClipResult
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import encoding.ParcelWriter
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit
import logging.Logger2
import app.notification.wrapper.PayloadWrapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sync.SyncRequest
import text.AnnotatedText
import app.util4.DimensionUnit
import app.util4.buildCornerRadiiDefault
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.setCornerRadii
import app.util4.toPixels

object MediaHelpers {

    const val FLAG_NONE = 0
    const val STATE_NONE = 0
    const val MODE_NONE = 0
    const val TYPE_NONE = 0

    /**
     * Shape 0 rounds only the two top corners by their own dp values and leaves the bottom ones
     * square; any other shape rounds all four corners by shape dp. For example, shape 0 with 16
     * and 8 gives the top corners 16dp and 8dp in pixels and the bottom ones 0, passed in the
     * order top-right, top-left, bottom-left, bottom-right.
     */
    @JvmStatic
    fun applyShapeCorners(
        view: ShapeableImageView,
        shape: Float,
        roundTopRightDp: Float,
        roundTopLeftDp: Float,
    ) {
        // In the layout editor preview this returns before any dp-to-pixel conversion or corner
        // change.
        if (view.isInEditMode) return
        if (shape == 0f) {
            val topRightPx = roundTopRightDp.toPixels(DimensionUnit.DP)
            val topLeftPx = roundTopLeftDp.toPixels(DimensionUnit.DP)
            // Zero dp converts to zero pixels, so the bottom corners stay square.
            val bottomLeftPx = 0f.toPixels(DimensionUnit.DP)
            val bottomRightPx = 0f.toPixels(DimensionUnit.DP)
            view.setCornerRadii(topRightPx, topLeftPx, bottomLeftPx, bottomRightPx)
        } else {
            val fullRadius = shape.toPixels(DimensionUnit.DP)
            view.setCornerRadii(fullRadius, fullRadius, fullRadius, fullRadius)
        }
    }

    /**
     * Loads url into view through Glide, center-cropped, showing placeholder while loading and the
     * errorRes drawable on failure; only the decoded, transformed result is kept in the disk
     * cache, not the source data.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        placeholder: Drawable?,
        errorRes: Int
    ) {
        if (view.isInEditMode) return
        // The application context ties the request to the app's lifecycle instead of the hosting
        // screen's, so the load is not paused or cancelled when that screen stops.
        val ctx = view.context.applicationContext
        Glide.with(ctx)
            .`as`(Drawable::class.java)
            .load(url)
            .placeholder(placeholder)
            .error(errorRes)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view)
    }

    @JvmStatic
    fun applyLottieColorFilter(lottie: LottieAnimationView) {
        // The ** key path matches every layer and shape in the animation, so the callback below
        // covers all of its content.
        val allPaths = KeyPath("**")
        // Each color filter request gets a new white SRC_ATOP filter, which paints drawn pixels
        // white while keeping their alpha, turning the whole animation a single white.
        lottie.addValueCallback(allPaths, LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
    }

    @JvmStatic
    fun setButtonTitle(view: ElmerioButtonView, title: String) {
        if (view.isInEditMode) return
        view.setText(title)
    }

    @JvmStatic
    fun setTextWithIconTitle(view: ElmerioTextWithIconView, text: String) {
        if (view.isInEditMode) return
        view.setTitle(text)
    }

    /**
     * Builds the sync body from the request's last sync time, its campaign ids as a JSON array,
     * and the query parameters held by its payload wrapper. The casts throw ClassCastException if
     * the request holds other types, and any JSONException from put reaches the caller.
     */
    @Throws(JSONException::class)
    fun buildCampaignParams(request: SyncRequest): JSONObject {
        val campaignIds = JSONArray().apply {
            (request.campaignIds as Set<String>).forEach { put(it) }
        }
        return JSONObject().apply {
            put("last_sync_time", request.lastSyncTime)
            put("campaign_ids", campaignIds)
            val wrapper = request.wrapper as ClosableResource
            val payloadTarget = wrapper.payload as PayloadWrapper
            // device_tz is written through the payload wrapper reached from the request, before
            // its target object is read and attached below.
            payloadTarget.putJsonString("device_tz", request.timezone)
            val queryParams = payloadTarget.target as JSONObject
            // The target object is nested as is under query_params.
            put("query_params", queryParams)
        }
    }

    /**
     * Null gives a zero-length array; otherwise a new copy is returned, so writes to the result
     * never reach row.
     */
    fun copyOrEmpty(row: ByteArray?): ByteArray {
        row ?: return ByteArray(0)
        return row.copyOf()
    }

    @JvmStatic
    fun setRoundedBackground(
        view: View,
        strokeColor: Int,
        cornerRadiusDp: Float,
        colorValue: Int,
        strokeWidthDp: Float,
        topLeftDp: Float,
        topRightDp: Float,
        bottomLeftDp: Float,
        bottomRightDp: Float,
    ) {
        if (view.isInEditMode) return
        val strokePx = strokeWidthDp.toPixels(DimensionUnit.DP)
        // Arguments go in by position: strokeWidthDp in pixels becomes the corner radius,
        // cornerRadiusDp in pixels the stroke width, colorValue the stroke color and strokeColor
        // the fill.
        val background = createCornerDrawable(
            // The callers pass the stroke width third and the corner radius fifth.
            cornerRadius = strokePx,
            strokeColor = colorValue,
            strokeWidth = cornerRadiusDp.dpToPx(),
            solidColor = strokeColor,
        )
        // Only when strokeWidthDp is 0, which also gives the drawable a zero radius above, do the
        // four per-corner dp values replace it; any other value keeps one radius on all corners.
        if (strokeWidthDp == 0f) {
            background.setCornerRadii(
                buildCornerRadiiDefault(
                    topLeftDp.toPixels(DimensionUnit.DP),
                    topRightDp.toPixels(DimensionUnit.DP),
                    bottomLeftDp.toPixels(DimensionUnit.DP),
                    bottomRightDp.toPixels(DimensionUnit.DP),
                )
            )
        }
        view.background = background
    }

    fun initLogging() {
        // Queries whether debug level (3) logging is on for the FIAM.Headless tag; the answer is
        // not kept.
        Log.isLoggable("FIAM.Headless", 3)
    }

    fun logInfo(msg: String) {
        // Writes only when the tag is loggable at info level (4).
        if (Log.isLoggable("FIAM.Headless", 4)) {
            Log.i("FIAM.Headless", msg)
        }
    }

    fun logToSentry(msg: String?) {
        // Warns with no level check; a null msg is logged as the text null.
        Log.w("FIAM.Headless", msg.toString())
    }

    /**
     * Copies the text as plain-text clip data, with each Compose span style carried as an
     * Annotation span keyed androidx.compose.text.SpanStyle whose value is the Base64 of a parcel
     * holding that style. Inside the parcel each set attribute is a tag byte from 1 to 12 followed
     * by its value, in a fixed order, and unset attributes are left out. For a span with only a
     * color and weight 700 the parcel holds tag 1, the color as a long, tag 3, then the int 700.
     */
    fun toClipboardText(annotatedString: AnnotatedText): ClipResult {
        var displayText: CharSequence = annotatedString.text
        // Empty spans leave the text plain.
        val spans = annotatedString.spanStyles
        if (spans.isNotEmpty()) {
            val sb = SpannableString(displayText)
            // The writer's first parcel is a placeholder that the loop recycles before writing
            // anything into it.
            val writer = ParcelWriter(0).apply { parcel = Parcel.obtain() }

            spans.forEach { event ->
                val style = event.item as SpanStyle
                val start = event.start
                val end = event.end

                // Start each span with a fresh parcel
                writer.parcel.recycle()
                writer.parcel = Parcel.obtain()
                val color = style.color
                val background = style.background

                if (color != ComposeColor.Unspecified) {
                    writer.writeByte(1)
                    // The packed 64-bit color value is reinterpreted as a signed long without
                    // changing its bits.
                    writer.parcel.writeLong(color.value.toLong())
                }

                val fontSize = style.fontSize
                if (fontSize != TextUnit.Unspecified) {
                    writer.writeByte(2)
                    writer.writeLongValue(fontSize)
                }

                val fontWeight = style.fontWeight
                if (fontWeight != null) {
                    writer.writeByte(3)
                    writer.parcel.writeInt(fontWeight.weight)
                }

                val fontStyle = style.fontStyle
                if (fontStyle != null) {
                    val styleValue = fontStyle.value
                    writer.writeByte(4)
                    // Style value 1 is written as byte 1 and every other value as 0, so only that
                    // one style is kept apart from the rest.
                    writer.writeByte(if (styleValue == 1) 1.toByte() else 0.toByte())
                }

                val fontSynthesis = style.fontSynthesis
                if (fontSynthesis != null) {
                    writer.writeByte(5)
                    // None, All, Weight and Style are written as 0 to 3.
                    val boolVal: Byte = when (fontSynthesis) {
                        FontSynthesis.None -> 0
                        FontSynthesis.All -> 1
                        FontSynthesis.Weight -> 2
                        FontSynthesis.Style -> 3
                        else -> 0
                    }
                    // Any synthesis not listed falls to 0 and is written the same as None.
                    writer.writeByte(boolVal)
                }

                val featureSettings = style.fontFeatureSettings
                if (featureSettings != null) {
                    writer.writeByte(6)
                    // Feature settings follow tag 6 as a parcel string.
                    writer.parcel.writeString(featureSettings)
                }

                val letterSpacing = style.letterSpacing
                if (letterSpacing != TextUnit.Unspecified) {
                    writer.writeByte(7)
                    writer.writeLongValue(letterSpacing)
                }

                val baselineShift = style.baselineShift
                if (baselineShift != null) {
                    writer.writeByte(8)
                    // Only the baseline shift's multiplier is written, as one float.
                    writer.writeFloat(baselineShift.multiplier)
                }

                val transform = style.textGeometricTransform
                if (transform != null) {
                    writer.writeByte(9)
                    // Scale x comes before skew x, two floats after tag 9.
                    writer.writeFloat(transform.scaleX)
                    writer.writeFloat(transform.skewX)
                }

                // The background was read at the top of the loop but is written here, after the
                // transform, keeping the tags in rising order.
                if (background != ComposeColor.Unspecified) {
                    writer.writeByte(10)
                    writer.parcel.writeLong(background.value.toLong())
                }

                val textDecoration = style.textDecoration
                if (textDecoration != null) {
                    writer.writeByte(11)
                    // The decoration's bit mask is written as one int, so combined decorations
                    // stay a single value.
                    writer.parcel.writeInt(textDecoration.mask)
                }

                val shadow = style.shadow
                if (shadow != null) {
                    writer.writeByte(12)
                    // Tag 12 carries the shadow color as a long, then the offset and the blur
                    // radius as floats.
                    writer.parcel.writeLong(shadow.color.value.toLong())
                    // The offset is written x first, then y.
                    writer.writeFloat(shadow.offset.x)
                    writer.writeFloat(shadow.offset.y)
                    writer.writeFloat(shadow.blurRadius)
                }

                // The annotation spans start to end, and exclusive-exclusive means text inserted
                // at either edge is not taken into it; Base64 flag 0 is the default encoding,
                // which wraps lines.
                sb.setSpan(
                    Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(writer.parcel.marshall(), 0)),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            displayText = sb
        }
        // The label is always plain text; when spans exist, the CharSequence handed over carries
        // the annotations.
        val clipData = ClipData.newPlainText("plain text", displayText)
        return ClipResult(clipData)
    }

    /**
     * Appends count to the caller's builder, which keeps the change, and logs msg with the
     * builder's whole content, so builder a with count 3 logs a3 and repeated calls on one builder
     * log growing text.
     */
    fun logBuilderLine(count: Int, msg: String?, builder: StringBuilder) {
        builder.append(count)
        Logger2.info(msg, builder.toString())
    }
}
