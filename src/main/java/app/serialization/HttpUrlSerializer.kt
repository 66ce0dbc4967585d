/*
 * Decodes an okhttp HttpUrl from a string primitive and refuses to encode one.
 */
package app.serialization

import app.concurrent.SerializerUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class HttpUrlSerializer : KSerializer<HttpUrl> {
    override val descriptor: SerialDescriptor = SerializerUtils.primitiveDescriptor("HttpUrl")

    override fun deserialize(decoder: Decoder): HttpUrl {
        // toHttpUrl throws IllegalArgumentException for text that is not a well-formed http or
        // https URL.
        return decoder.decodeString().toHttpUrl()
    }

    override fun serialize(encoder: Encoder, value: HttpUrl) {
        throw IllegalStateException("Serialization not supported")
    }
}
