package content

import android.net.Uri
import android.os.Bundle

/** Builds a content info (a clip with its source) for the app's content receivers. */
interface ContentBuilder {
    fun setUri(uri: Uri)

    fun setExtras(bundle: Bundle)

    fun setFlags(flags: Int)

    fun build(): ContentInfoWrapper
}
