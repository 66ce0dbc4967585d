package app.retrofit

import app.util3.DispatchingWrapper
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

/**
 * Writes a request body with [saver] in the string format [serializer] holds, as [contentType]
 * (the request side of SerializationConverterFactory; TypedHolder kind 14 reads responses).
 */
class SerializationRequestConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: DispatchingWrapper,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody =
        (serializer.target as StringFormat).encodeToString(saver, value).toRequestBody(contentType)
}
