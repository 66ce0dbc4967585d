/*
 * Glide loading helpers for ImageView, plus corner helpers for ShapeableImageView. Requests go
 * through the application context, so they are not tied to an activity's lifecycle. URLs ending in
 * .svg, in any letter case, are requested as PictureDrawable; the rest are requested as Drawable
 * and cached on disk as the decoded resource. Corner radii are mirrored when the default locale's
 * language is English.
 */
@file:JvmName("ImageViewExtensionsKt")

package app.util4

import com.elmerio.R
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import java.util.Locale

fun ImageView.loadImage(url: String? = null, @DrawableRes res: Int? = null, placeholder: Drawable? = null) {
    var placeHolderId: Any? = res
    // SVG requests use no listener, no fallback model and the default disk cache strategy.
    if (url != null && url.lowercase().endsWith(".svg")) {
        Glide.with(context.applicationContext).`as`(PictureDrawable::class.java).load(url).dontAnimate().centerCrop()
            .into(this)
    } else {
        // The fallback model is chosen in the order res, then placeholder, then the no-image icon.
        // It is loaded as the image itself, and only when url is null.
        if (placeHolderId == null) {
            placeHolderId = if (placeholder != null) placeholder
            else R.drawable.ic_no_image
        }
        Glide.with(context.applicationContext).`as`(Drawable::class.java).load(url ?: placeHolderId)
            .dontAnimate()
            .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(this)
    }
}

fun ImageView.loadBitmap(currentActivity: FragmentActivity, url: String?) {

    // PaletteImageTarget receives the bitmap together with the view and the activity; a null url
    // loads default_free_solid instead.
    Glide.with(context.applicationContext).asBitmap()
        .load(url ?: R.drawable.default_free_solid)
        .into<PaletteImageTarget>(PaletteImageTarget(this, currentActivity))

}

fun ImageView.loadImageWithFallback(url: String?) {
    // A null url returns without touching the view, so any image already shown stays.
    url ?: return
    // Animated GIFs are decoded without animation, and FallbackImageListener handles both
    // outcomes, including the scale type.
    Glide.with(context.applicationContext)
        .`as`(Drawable::class.java)
        .load(url)
        .listener(FallbackImageListener(this))
        .centerCrop()
        .set(GifOptions.DISABLE_ANIMATION, true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

fun ImageView.loadImageAuto(url: String) {
    // SVGs use mode 0 so the listener casts to PictureDrawable; in both branches the listener sets
    // the image, including the no-image icon on failure.
    if (url.lowercase().endsWith(".svg")) {
        Glide.with(context.applicationContext)
            .`as`(PictureDrawable::class.java)
            .load(url)
            .listener(DrawableTypeListener(this, 0))
            .dontAnimate()
            .centerCrop()
            .into(this)
    } else {
        Glide.with(context.applicationContext)
            .`as`(Drawable::class.java)
            .load(url)
            .centerCrop()
            .listener(DrawableTypeListener(this, 1))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }
}
fun ShapeableImageView.setCornerRadii(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float
) {
    // For English the left and right corner sizes are swapped
    shapeAppearanceModel = if (Locale.getDefault().language == "en") {
        // toBuilder keeps the other shape settings and replaces only the corners. For English,
        // topLeft 8 and topRight 0 give a top-left corner of 0 and a top-right corner of 8.
        shapeAppearanceModel.toBuilder()
            .apply {
                setTopLeftCorner(CornerFamily.ROUNDED, topRight)
                setTopRightCorner(CornerFamily.ROUNDED, topLeft)
                setBottomLeftCorner(CornerFamily.ROUNDED, bottomRight)
                setBottomRightCorner(CornerFamily.ROUNDED, bottomLeft)
            }.build()
    } else {
        shapeAppearanceModel.toBuilder()
            .apply {
                setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
                setTopRightCorner(CornerFamily.ROUNDED, topRight)
                setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
                setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
            }.build()
    }
}

/** [setCornerRadii] in the view-first form, corners clockwise from the top left. */
fun setCornerRadius(view: ShapeableImageView, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
    view.setCornerRadii(topLeft, topRight, bottomLeft, bottomRight)

/** [setCornerRadii] in the view-first form the loyalty loader calls. */
@JvmName("setCornerRadiiOf")
fun setCornerRadii(view: ShapeableImageView, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) =
    view.setCornerRadii(topLeft, topRight, bottomLeft, bottomRight)

fun ShapeableImageView.setCornerRadiiWithDefaults(
    topLeft: Float = 0f,
    topRight: Float,
    bottomRight: Float = 0f
) {
    // The positional order is topLeft, topRight, bottomLeft, bottomRight, so the 0 fills the
    // bottom left. Under English mirroring, (4, 6, 8) yields top-left 6, top-right 4, bottom-left
    // 8 and bottom-right 0.
    setCornerRadii(topLeft, topRight, 0f, bottomRight)
}

/** [loadImage] for callers that name the screen's context first. */
fun ImageView.loadImage(context: android.content.Context, url: String?) = loadImage(url)
