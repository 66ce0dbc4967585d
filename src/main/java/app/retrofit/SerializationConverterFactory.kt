/*
 * Connects kotlinx.serialization to Retrofit. For each request or response type, the factory looks
 * up a serializer in the wrapped format's serializers module and passes it, together with the
 * wrapper, to a converter.
 */
package app.retrofit

import app.controller.TypedHolder
import app.util3.DispatchingWrapper as c_2
import app.retrofit.SerializationRequestConverter as b_2
import java.lang.reflect.Type
import kotlinx.serialization.SerialFormat as p_2
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit as S

class SerializationConverterFactory(val contentType: MediaType, val serializer: c_2) : Converter.Factory() {

    /**
     * The wrapper's target must be a SerialFormat, or this cast throws. The lookup throws for a
     * type that has no serializer.
     */
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: S): Converter<*, RequestBody> =
        b_2(contentType, (serializer.target as p_2).serializersModule.serializer(type), serializer)

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: S): Converter<ResponseBody, *> =
        TypedHolder((serializer.target as p_2).serializersModule.serializer(type), serializer) as Converter<ResponseBody, *>
}
