package encoding

import com.google.common.io.BaseEncoding

/** Guava's text encodings of bytes. */
object TextEncoding {
    @JvmField
    val BASE64: BaseEncoding = BaseEncoding.base64()
}
