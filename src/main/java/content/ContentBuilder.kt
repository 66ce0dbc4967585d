package content

import android.net.Uri
import android.os.Bundle
import app.notification.wrapper.PayloadWrapper

/** Builds a received content (clip, source, flags, link and extras), as AppCompat's ContentInfoCompat builder does. */
interface ContentBuilder {
    fun setUri(uri: Uri)

    fun setExtras(bundle: Bundle)

    fun setFlags(flags: Int)

    fun build(): ContentInfoWrapper
}

/** A built received content; [payload] wraps the platform's ContentInfo. */
class ContentInfoWrapper(val payload: PayloadWrapper)
