package util

import android.graphics.Matrix
import android.graphics.Path
import com.airbnb.lottie.utils.Utils

/** Lottie's path helpers under the name the trim-path code uses. */
object PathUtils {
    /** Scratch matrix of the path helpers. */
    @JvmStatic
    val matrix = Matrix()

    @JvmStatic
    fun applyTrimPathIfNeeded(path: Path?, startValue: Float, endValue: Float, offsetValue: Float) =
        Utils.applyTrimPathIfNeeded(path, startValue, endValue, offsetValue)
}
