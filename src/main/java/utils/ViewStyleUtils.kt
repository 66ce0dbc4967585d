package utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.inapp.Border
import app.inapp.ButtonStyle
import app.inapp.InAppColor
import app.inapp.InAppStyle
import app.inapp.Orientation
import app.inapp.TextStyle
import app.models.SdkInstance
import app.models.ViewDimension

/**
 * Turns an in-app widget's style (colours, borders, alignment) into view settings.
 */
object ViewStyleUtils {

    fun toColorInt(color: InAppColor): Int =
        Color.argb((color.alpha * 255).toInt(), color.red, color.green, color.blue)

    fun getTextColor(sdkInstance: SdkInstance, style: ButtonStyle): Int {
        sdkInstance.logger.log { "getTextColor() : font color: ${style.font.color}" }
        return toColorInt(style.font.color)
    }

    fun getTextColor(sdkInstance: SdkInstance, style: TextStyle): Int {
        sdkInstance.logger.log { "getTextColor() : font color: ${style.font.color}" }
        return toColorInt(style.font.color)
    }

    /**
     * Rounds the drawable's corners by the border's radius and strokes it with the border's width
     * and colour; both are in dp.
     */
    fun applyBorder(border: Border, drawable: GradientDrawable, density: Float) {
        if (border.radius != 0.0) {
            drawable.cornerRadius = (border.radius * density).toFloat()
        }
        if (border.width != 0.0) {
            val color = border.color
            drawable.setStroke((border.width * density).toInt(), if (color != null) toColorInt(color) else Color.TRANSPARENT)
        }
    }

    fun setBackground(view: View, drawable: Drawable) {
        view.background = drawable
    }

    /**
     * The gravity of an alignment name (start, end, left, right, top, bottom, center), or null
     * when there is no alignment.
     */
    fun getGravity(alignment: String?): Int? = when (alignment?.uppercase()) {
        null -> null
        "START", "LEFT" -> Gravity.START
        "END", "RIGHT" -> Gravity.END
        "TOP" -> Gravity.TOP
        "BOTTOM" -> Gravity.BOTTOM
        "CENTER" -> Gravity.CENTER
        else -> null
    }

    /**
     * A widget with an alignment gets its gravity; without one it is centred horizontally inside a
     * vertical parent.
     */
    fun setLayoutGravity(layoutParams: LinearLayout.LayoutParams, parentOrientation: Orientation, style: InAppStyle) {
        val gravity = getGravity(style.alignment)
        if (gravity != null) {
            layoutParams.gravity = gravity
        } else if (parentOrientation == Orientation.VERTICAL) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    fun scaleBitmap(bitmap: Bitmap, dimension: ViewDimension): Bitmap =
        Bitmap.createScaledBitmap(bitmap, dimension.width, dimension.height, true)
}
