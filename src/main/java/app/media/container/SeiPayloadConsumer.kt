package app.media.container

import androidx.media3.common.util.ParsableByteArray

/** Takes the SEI payloads a reorder queue releases (media3's container module, which is not served). */
interface SeiPayloadConsumer {
    fun consume(presentationTimeUs: Long, buffer: ParsableByteArray)
}
