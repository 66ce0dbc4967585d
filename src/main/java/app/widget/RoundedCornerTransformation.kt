/*
 * Glide transformation that clips a bitmap to rounded corners and draws an optional border, with
 * radius and border width scaled by [scale].
 */
package app.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import app.inapp.Border as BorderStyle
import utils.ViewStyleUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

internal class RoundedCornerTransformation(
    private val border: BorderStyle?,
    private val scale: Float
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // The output matches the source bitmap's size; the requested width and height are not
        // used.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // A null border gives radius 0, width 0 and a transparent stroke, so square corners with
        // nothing drawn on top; radius 8 with scale 2.5 gives 20 px.
        val borderRadius = ((border?.radius ?: 0.0) * scale).toFloat()
        val borderWidth = ((border?.width ?: 0.0) * scale).toFloat()
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint)

        // SRC_IN keeps bitmap pixels only where the white rounded mask is opaque, which cuts away
        // the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        paint.color = if (border?.color != null) ViewStyleUtils.toColorInt(border.color) else Color.TRANSPARENT
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        // The stroke is centred on the bitmap's edge, so the outer half of the border width falls
        // outside the canvas and is clipped.
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint)

        return output
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Each input that changes the drawing is part of the key, so different borders or scales
        // get separate cache entries.
        val key = "RoundedCornerTransformation;${border?.radius};${border?.width};${border?.color};$scale"
        messageDigest.update(key.toByteArray(Charsets.UTF_8))
    }
}
