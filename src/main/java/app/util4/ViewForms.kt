package app.util4

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.ColorRes
import com.elmerio.models.Order
import common.setDebounceOnClickListener
import kotlin.math.roundToInt

// View helpers in the forms some callers write them: the receiver as the first argument.

/** [View.resolveColor] with the view first. */
fun resolveColor(view: View, @ColorRes colorRes: Int): Int = view.resolveColor(colorRes)

/** [Float.dimensionToPx] with the value as the argument. */
fun dimensionToPx(value: Float): Int = value.dimensionToPx()

/** A pixel size as a whole number of pixels, rounded to the nearest. */
fun roundToPixels(value: Float): Int = value.roundToInt()

/** [ImageView.loadImage] with the view first. */
fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

/** [Context.copyToClipboard] with the context first. */
fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

/** [Order.Slug.getOrderStatusColor] with the slug first. */
fun getOrderStatusColor(slug: Order.Slug?, context: Context): Int = slug.getOrderStatusColor(context)

/** [View.setDebounceOnClickListener] with the view first. */
fun setDebounceOnClickListener(view: View, action: (View) -> Unit) = view.setDebounceOnClickListener(action)

/** [TextView.applyIconFont] with the view first. */
fun applyIconFont(textView: TextView, context: Context) = textView.applyIconFont(context)

/** [View.loadDrawable] with the view first. */
fun loadDrawable(view: View, @DrawableRes drawableRes: Int) = view.loadDrawable(drawableRes)

/** [ImageView.loadImageAuto] with the view first. */
fun loadImageAuto(imageView: ImageView, url: String) = imageView.loadImageAuto(url)

/** [TextView.addRequiredMarker] with the view first. */
fun addRequiredMarker(textView: TextView) = textView.addRequiredMarker()

/** [ImageView.loadImageWithFallback] with the view first. */
fun loadImageWithFallback(imageView: ImageView, url: String?) = imageView.loadImageWithFallback(url)

/** [Context.openUrl] with the context first. */
fun openUrl(context: Context, url: String) = context.openUrl(url)

/** [String.parsePrice] with the text as the argument. */
fun parsePrice(text: String): Double = text.parsePrice()
