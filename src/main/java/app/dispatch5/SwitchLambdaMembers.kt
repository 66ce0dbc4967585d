@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)

package app.dispatch5

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.video.MuxerConfig
import io.sentry.android.replay.video.SimpleVideoEncoder

// The library members SwitchLambda reads, under the names its kinds use.

/** Kind 22: the encoder's options. */
val SimpleVideoEncoder.a: SentryOptions get() = this.options

/** Kind 22: the encoder's muxer settings. */
val SimpleVideoEncoder.b: MuxerConfig get() = muxerConfig

/** Kind 22: the encoder's codec. */
val SimpleVideoEncoder.d: android.media.MediaCodec get() = mediaCodec

/** Kind 22: the recording width. */
val MuxerConfig.b: Int get() = recordingWidth

/** Kind 22: the recording height. */
val MuxerConfig.c: Int get() = recordingHeight

/** Kind 22: the frame rate, as the media format takes it. */
val MuxerConfig.d: Float get() = frameRate.toFloat()

/** Kind 22: the bit rate. */
val MuxerConfig.e: Int get() = bitRate

