package app.asn1

import app.bytes.ByteBuffer2
import asn1.header.ASN1HeaderTag

/**
 * Receives the warnings that decoding an ASN.1 element gives (for example an integer in a needlessly
 * long form).
 */
fun interface ElementLogger {
    fun warning(tag: String, message: String)

    companion object {
        /** Writes the warnings to the platform log. */
        @JvmField
        val DEFAULT: ElementLogger = ElementLogger { tag, message -> android.util.Log.w(tag, message) }
    }
}

/**
 * One decoded ASN.1 element: its tag and its content bytes (the header not included). The value of
 * each kind is decoded lazily by DispatchTask.
 */
abstract class Element(val tag: ASN1HeaderTag, val content: ByteBuffer2, val logger: ElementLogger) {
    fun tag(): ASN1HeaderTag = tag
}
