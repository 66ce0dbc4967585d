package transcode

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/** The Glide transcoder AppBridge is: a parsed SVG document to a PictureDrawable. */
typealias Transcoder = ResourceTranscoder<SVG, PictureDrawable>
