package app.retrofit

import app.util3.c_2
import dp.S
import dp.j
import dp.k_2
import java.lang.reflect.Type
import okhttp3.MediaType
import vn.p_2

class SerializationConverterFactory(val contentType: MediaType, val serializer: c_2) : j() {

    /**
     * Both overrides resolve the serializer for type the same way. Only this one passes
     * contentType along.
     */
    override fun a(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: S): k_2 =
        b_2(contentType, Sa.c_2.i((serializer.e as p_2).b, type), serializer)

    override fun b(type: Type, annotations: Array<Annotation>, retrofit: S): k_2 =
        V4.e_2(Sa.c_2.i((serializer.e as p_2).b, type), serializer)
}
