package animated

import android.graphics.ImageDecoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.request.target.Target

/**
 * Sizes an animated image while the platform decoder reads its header: the requested width and
 * height, unless a side asks for the original size (Glide's Target.SIZE_ORIGINAL).
 */
class HeaderListener(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val options: Options,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width != Target.SIZE_ORIGINAL && height != Target.SIZE_ORIGINAL && width > 0 && height > 0) {
            decoder.setTargetSize(width, height)
        }
    }
}
