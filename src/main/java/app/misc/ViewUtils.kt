/*
 * Collects unrelated helpers: directional focus geometry over Rects, parsing ISO-8601 strings into
 * epoch milliseconds or seconds, making bitmaps from a Drawable or from encoded bytes with
 * downsampling and EXIF rotation, arithmetic on two 32-bit values packed into one Long, a
 * layout-suppression switch, and a bridge from ActiveJob to ListenableFuture. Every focus helper
 * accepts only View.FOCUS_LEFT, RIGHT, UP or DOWN and throws IllegalArgumentException for any
 * other value. isBetterFocusCandidate builds on isInFocusDirection and distanceInDirection. The
 * one shared mutable state is sUseSystemApi, which setNestedScrollingEnabled reads and can switch
 * off for the whole process.
 */
package app.misc

import androidx.concurrent.futures.CallbackToFutureAdapter as FutureAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.exifinterface.media.ExifInterface
import androidx.media3.common.ParserException
import coroutines.ActiveJob
import dates.toIsoDate
import dates.toIsoString
import coil.decode.DecodeUtils as DecodeMath
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import layout.LayoutSuppression
import pixels.PixelUtils
import resolvers.ResolverLambda
import coil.size.Scale as ScaleMode
import coil.size.Size as TargetSize
import toggle.ToggleLayout

/**
 * Process-wide flag that starts true and is set to false the first time suppressLayout throws
 * NoSuchMethodError below Q; nothing shown sets it back, so after that no ViewGroup gets the call
 * on that device.
 */
@JvmField
var sUseSystemApi = true

/**
 * Tests only whether the spans on the cross axis overlap, not which side dest is on; touching
 * edges count, e.g. source top 0 bottom 100 and dest top 100 bottom 150 gives 100 <= 100 and 150
 * >= 0, so true.
 */
fun isInFocusDirection(direction: Int, source: Rect, dest: Rect): Boolean {
  return when (direction) {
    View.FOCUS_LEFT -> dest.top <= source.bottom && dest.bottom >= source.top
    View.FOCUS_RIGHT -> dest.top <= source.bottom && dest.bottom >= source.top
    View.FOCUS_UP -> dest.left <= source.right && dest.right >= source.left
    View.FOCUS_DOWN -> dest.left <= source.right && dest.right >= source.left
    else -> throw IllegalArgumentException(
      "direction must be one of " +
        "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
    )
  }
}

@Suppress("ComplexCondition")
internal fun isBetterFocusCandidate(
  direction: Int,
  source: Rect,
  rect1: Rect,
  rect2: Rect,
): Boolean {
  val r1InSourceDirection = isInFocusDirection(direction, source, rect1)
  val r2InSourceDirection = isInFocusDirection(direction, source, rect2)

  // rect1 can only win when it is in the source beam and rect2 is not
  if (r2InSourceDirection || !r1InSourceDirection) return false

  // rect1 wins when rect2 does not lie in the given direction at all
  when (direction) {
    // For FOCUS_LEFT and FOCUS_RIGHT every path past the beam check ends in true, whether it
    // returns here or reaches the final return.
    View.FOCUS_LEFT -> if (source.left < rect2.right) return true

    View.FOCUS_RIGHT -> if (source.right > rect2.left) return true

    View.FOCUS_UP -> if (source.top < rect2.bottom) return true

    View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true

    else -> throw IllegalArgumentException(
      "direction must be one of " +
        "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
    )
  }

  // for vertical moves rect1 must also be closer than rect2's far edge
  if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
    // Example for FOCUS_UP: source top 200, rect1 bottom 150 gives dist1 50; rect2 top 100 gives
    // 200 - 100 = 100, and 50 < 100, so rect1 wins. The max with 1 keeps the limit at least 1, so
    // a touching rect1 at distance 0 still wins.
    val dist1 = distanceInDirection(direction, source, rect1)

    return dist1 < max(
      1,
      when (direction) {
        View.FOCUS_UP -> source.top - rect2.top
        View.FOCUS_DOWN -> rect2.bottom - source.bottom
        else ->
          throw IllegalArgumentException(
            "direction must be one of " +
              "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
          )
      },
    )
  }
  return true
}

/**
 * Gap from source's leading edge to dest's facing edge, clamped at 0 when they overlap; e.g.
 * FOCUS_RIGHT with source right 100 and dest left 130 gives 30, while dest left 80 gives max(0,
 * -20) = 0.
 */
fun distanceInDirection(direction: Int, source: Rect, dest: Rect): Int {
  val px = when (direction) {
    View.FOCUS_LEFT -> source.left
    View.FOCUS_UP -> source.top
    View.FOCUS_RIGHT -> dest.left
    View.FOCUS_DOWN -> dest.top
    else -> throw IllegalArgumentException(
      "direction must be one of " +
        "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
    )
  }

  val py = when (direction) {
    View.FOCUS_LEFT -> dest.right
    View.FOCUS_UP -> dest.bottom
    View.FOCUS_RIGHT -> source.right
    View.FOCUS_DOWN -> source.bottom
    else -> dest.right
  }

  return max(0, px - py)
}

/**
 * A string without a trailing Z gets one appended before toIsoDate parses it, and Date.time yields
 * epoch milliseconds.
 */
fun parseIsoMillis(isoString: String): Long {
  val isoDate = if (isoString.endsWith("Z")) {
    isoString
  } else {
    isoString + "Z"
  }
  val date = isoDate.toIsoDate()
  return date.time
}

fun parseIsoSeconds(isoString: String): Long {
  // Integer division truncates toward zero: 1999 ms becomes 1 s and -1500 ms becomes -1 s.
  return parseIsoMillis(isoString) / 1000
}

@Composable
fun drawToggleContent(
  checked: Boolean,
  content: @Composable () -> Unit,
) {
  ToggleLayout(checked, content)
}

/**
 * Passes visible straight to LayoutSuppression.suppressLayout; from Q on the call is always made,
 * below Q only while sUseSystemApi is still true.
 */
fun ViewGroup.setNestedScrollingEnabled(visible: Boolean) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    LayoutSuppression.suppressLayout(this, visible)
    return
  }

  // older releases may lack the method, so the call is tried once and then skipped
  if (sUseSystemApi) {
    try {
      LayoutSuppression.suppressLayout(this, visible)
    } catch (e: NoSuchMethodError) {
      sUseSystemApi = false
    }
  }
}

// scales bitmap
fun Drawable.toBitmap(
  config: Bitmap.Config?,
  requestedSize: TargetSize,
  contentScale: ScaleMode,
  resolveSizeAsIs: Boolean,
): Bitmap {
  // The drawable's own bitmap is returned, not a copy, only when its config equals the target
  // config, where a null or HARDWARE request counts as ARGB_8888, and either resolveSizeAsIs is
  // set or the multiplier is exactly 1.0; any other case falls through and redraws.
  if (this is BitmapDrawable) {
    if (this.bitmap.config ==
      (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
    ) {
      if (resolveSizeAsIs) {
        return this.bitmap
      }
      // With TargetSize.ORIGINAL the target equals the source, so the multiplier is 1.0; otherwise
      // coil picks it from contentScale, e.g. 200x100 into 100x100 gives 0.5 for FIT and 1.0 for
      // FILL.
      val scale = DecodeMath.computeSizeMultiplier(
        this.bitmap.width,
        this.bitmap.height,
        if (requestedSize == TargetSize.ORIGINAL) this.bitmap.width else PixelUtils.toPx(requestedSize.width, contentScale),
        if (requestedSize == TargetSize.ORIGINAL) this.bitmap.height else PixelUtils.toPx(requestedSize.height, contentScale),
        contentScale,
      )
      if (scale == 1.0) {
        return this.bitmap
      }
    }
  }

  val drawable = this.mutate()

  // Drawables with no intrinsic size report -1, so they fall back to 512 on that axis; with an
  // ORIGINAL size such a drawable becomes a 512x512 bitmap.
  var bitmapWidth = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
  if (bitmapWidth <= 0) {
    bitmapWidth = 512
  }
  var bitmapHeight = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
  if (bitmapHeight <= 0) {
    bitmapHeight = 512
  }

  val scale = DecodeMath.computeSizeMultiplier(
    bitmapWidth,
    bitmapHeight,
    if (requestedSize == TargetSize.ORIGINAL) bitmapWidth else PixelUtils.toPx(requestedSize.width, contentScale),
    if (requestedSize == TargetSize.ORIGINAL) bitmapHeight else PixelUtils.toPx(requestedSize.height, contentScale),
    contentScale,
  )

  // Rounds to the nearest pixel, e.g. 512 * 0.3 = 153.6 becomes 154; a result of 0 makes
  // Bitmap.createBitmap throw IllegalArgumentException.
  bitmapWidth = (bitmapWidth * scale).roundToInt()
  bitmapHeight = (bitmapHeight * scale).roundToInt()

  // A HARDWARE bitmap cannot be the target of a Canvas, so that config, like null, is replaced
  // with ARGB_8888.
  val bitmap = Bitmap.createBitmap(
    bitmapWidth,
    bitmapHeight,
    if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
  )

  // getBounds may return the drawable's own Rect, which setBounds overwrites, so the four edges
  // are copied into locals first.
  val oldBounds = drawable.bounds
  val oldLeft = oldBounds.left
  val oldTop = oldBounds.top
  val oldRight = oldBounds.right
  val oldBottom = oldBounds.bottom

  drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
  drawable.draw(Canvas(bitmap))

  // Restore the original bounds of the drawable
  drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

  return bitmap
}

@Suppress("unused")
internal fun currentTimestamp(): String {
  val date = Date(System.currentTimeMillis())
  return date.toIsoString()
}

@Suppress("unused")
internal fun currentEpochSeconds(): Long {
  return System.currentTimeMillis() / 1000
}

fun ActiveJob.toListenableFuture(): ListenableFuture<Any?> {
  // CallbackToFutureAdapter.getFuture runs the given resolver right away with a completer for the
  // returned future; the resolver is a ResolverLambda built from this job with the argument 18.
  return FutureAdapter.getFuture(ResolverLambda(this, 18))
}

@Throws(IOException::class)
fun decodeOrientedBitmap(
  size: Int,
  max: Int,
  buffer: ByteArray,
): Bitmap {
  // max -1 turns off subsampling and passes null options. Otherwise a bounds-only pass reads the
  // size and the sample halves it until it fits, e.g. 4000x3000 with max 1000 goes 4000 to 2000 to
  // 1000, giving inSampleSize 4 and about 1000x750.
  val options = if (max != -1) {
    BitmapFactory.Options().apply {
      inJustDecodeBounds = true
      BitmapFactory.decodeByteArray(buffer, 0, size, this@apply)
      var maxSourceDimension = kotlin.math.max(outWidth, outHeight)
      inJustDecodeBounds = false
      inSampleSize = 1
      while (maxSourceDimension > max) {
        inSampleSize *= 2
        maxSourceDimension /= 2
      }
    }
  } else {
    null
  }

  val bitmap = BitmapFactory.decodeByteArray(buffer, 0, size, options)
  options?.inSampleSize = 1
  if (bitmap == null) {
    // A null result from BitmapFactory means the bytes could not be decoded, and it is reported as
    // a malformed-container ParserException.
    throw ParserException.createForMalformedContainer("Could not decode image data", IllegalStateException())
  }

  // The EXIF tag is read from a new stream over the whole buffer; a missing tag defaults to 1, the
  // normal orientation, which gives 0 degrees and the decoded bitmap as is.
  val orientation = buffer.inputStream().use {
    ExifInterface(it).getAttributeInt("Orientation", 1)
  }

  // Only a rotation is applied: each mirrored orientation takes the angle listed with it, and
  // FLIP_HORIZONTAL falls to 0.
  val rotationDegrees = when (orientation) {
    ExifInterface.ORIENTATION_ROTATE_90,
    ExifInterface.ORIENTATION_TRANSVERSE,
    -> 90

    ExifInterface.ORIENTATION_ROTATE_180,
    ExifInterface.ORIENTATION_FLIP_VERTICAL,
    -> 180

    ExifInterface.ORIENTATION_ROTATE_270,
    ExifInterface.ORIENTATION_TRANSPOSE,
    -> 270

    else -> 0
  }

  if (rotationDegrees == 0) {
    return bitmap
  }

  val matrix = Matrix()
  matrix.postRotate(rotationDegrees.toFloat())
  // Returns a new bitmap; at 90 or 270 degrees width and height swap, so 1000x750 becomes
  // 750x1000.
  return Bitmap.createBitmap(
    bitmap,
    /* x= */ 0,
    /* y= */ 0,
    /* width= */ bitmap.width,
    /* height= */ bitmap.height,
    matrix,
    /* filter= */ false,
  )
}

@Suppress("ComplexCondition")
fun isBeyondFocusedRect(
  direction: Int,
  focusedRect: Rect,
  rect2: Rect,
): Boolean {
  // Partial overlap still counts: for FOCUS_LEFT with focused 100..200 and rect2 50..150, 200 >
  // 150 and 100 > 50 give true, but rect2 100..150 fails 100 > 100.
  return when (direction) {
    View.FOCUS_LEFT -> {
      // candidate lies to the left of the focused rect
      (focusedRect.right > rect2.right || focusedRect.left >= rect2.right) && focusedRect.left > rect2.left
    }

    View.FOCUS_RIGHT -> {
      // candidate lies to the right of the focused rect
      (focusedRect.left < rect2.left || focusedRect.right <= rect2.left) && focusedRect.right < rect2.right
    }

    View.FOCUS_UP -> {
      // candidate lies above the focused rect
      (focusedRect.bottom > rect2.bottom || focusedRect.top >= rect2.bottom) && focusedRect.top > rect2.top
    }

    View.FOCUS_DOWN -> {
      // candidate lies below the focused rect
      (focusedRect.top < rect2.top || focusedRect.bottom <= rect2.top) && focusedRect.bottom < rect2.bottom
    }

    else -> throw IllegalArgumentException(
      "direction must be one of " +
        "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
    )
  }
}

/**
 * Distance between centres on the cross axis, each centre rounded down by integer halving; e.g.
 * FOCUS_LEFT with focused top 0 height 100 (centre 50) and rect2 top 70 height 31 (centre 85)
 * gives 35.
 */
fun centerDistance(direction: Int, focusedRect: Rect, rect2: Rect): Int {
  return when (direction) {
    View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs(
      focusedRect.top + focusedRect.height() / 2 - (rect2.top + rect2.height() / 2),
    )

    View.FOCUS_UP, View.FOCUS_DOWN -> abs(
      focusedRect.left + focusedRect.width() / 2 - (rect2.left + rect2.width() / 2),
    )

    else -> throw IllegalArgumentException(
      "direction must be one of " +
        "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
    )
  }
}

// adds a packed pair of ints to a packed pair of floats
internal fun Long.addFloatPairs(deltas: Long): Long {
  // The high half of this holds x's float bits and the low half y's; each delta half is read as a
  // signed int and added as a float, e.g. 1.5f plus 2 gives 3.5f, and a low half of all ones adds
  // -1.
  val x = Float.fromBits((this shr 32).toInt()) + (deltas shr 32).toInt()
  val y = Float.fromBits((this and 0xFFFFFFFF).toInt()) + (deltas and 0xFFFFFFFF).toInt()
  // y's bits are masked because toLong sign-extends, and a negative y would otherwise fill the
  // high half and overwrite x.
  return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF)
}

// rounds a packed pair of floats to a packed pair of ints
internal fun Long.roundFloatPair(): Long {
  // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2, while NaN gives 0.
  val x = Math.round(Float.fromBits((this shr 32).toInt()))
  val y = Math.round(Float.fromBits((this and 0xFFFFFFFF).toInt()))
  // Masking y keeps a negative value, e.g. -1, from setting every bit of the high half where x
  // goes.
  return (y.toLong() and 0xFFFFFFFF) or (x.toLong() shl 32)
}

/** The helpers above the cards' core calls by this file's name. */
object ViewUtils {
    /**
     * Returns the same whole seconds as the top-level function, truncated from
     * System.currentTimeMillis.
     */
    fun currentEpochSeconds(): Long = app.misc.currentEpochSeconds()
}
