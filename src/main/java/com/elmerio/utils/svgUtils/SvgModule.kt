/*
 * Registers SVG support with Glide: StreamSvgDecoder turns an InputStream into an SvgResource,
 * AppBridge transcodes an SvgResource into a PictureDrawable, and InboxHandler is appended as an
 * encoder for SvgResource.
 */
package com.elmerio.utils.svgUtils

import com.bumptech.glide.module.AppGlideModule as ConnectivityUtils
import svgdecoding.StreamSvgDecoder
import app.inbox.InboxHandler
import svgmodel.SvgResource
import app.profile2.AppBridge

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

import java.io.InputStream

class SvgModule : ConnectivityUtils() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SvgResource::class.java, PictureDrawable::class.java, AppBridge())
        // Appending places this decoder after any already in the "legacy_append" bucket, so those
        // get the first try at the stream.
        registry.append(
            "legacy_append",
            InputStream::class.java,
            SvgResource::class.java,
            StreamSvgDecoder(0)
        )
        registry.append(SvgResource::class.java as Class<Any>, InboxHandler())
    }
}
