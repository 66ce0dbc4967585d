package app.dispatch5

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo

// Names MultiPurposeCallback's codec score kind reads on a codec. The codec's own profile, level and
// bit-depth checks are private; its public functional-support check runs them (with the MIME check).

/** Whether the codec supports the format's profile and level (the performance check is not run). */
fun MediaCodecInfo.isFormatSupported(format: Format, checkPerformanceCapabilities: Boolean): Boolean =
    isFormatFunctionallySupported(format)

/** Whether the codec accepts the format's compressed audio bit depth. */
fun MediaCodecInfo.isFormatCompatible(format: Format): Boolean = isFormatFunctionallySupported(format)
