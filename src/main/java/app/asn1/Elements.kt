package app.asn1

import app.bytes.ByteBuffer2
import app.work.dispatch.DispatchTask
import asn1.header.ASN1HeaderTag
import java.math.BigInteger
import java.time.Instant

/** A BOOLEAN: true when any content byte is not zero. */
class BooleanElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val value: Boolean by lazy { DispatchTask(this, 4).invoke() as Boolean }
}

/** An INTEGER, read as big-endian two's complement. */
class IntegerElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val lazyValue: Lazy<BigInteger> = lazy { DispatchTask(this, 5).invoke() as BigInteger }
}

/** An element of a type this reader does not decode; its bytes stay as they are. */
class OpaqueElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val bytes: ByteBuffer2 get() = content
}

/** A context-specific element whose content is one explicitly tagged element. */
class TaggedElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val element: Element by lazy { DispatchTask(this, 7).invoke() as Element }

    fun decode(bytes: ByteBuffer2): Element = ElementReader.read(bytes, logger)
}

/** A UTF8String. */
class TextElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val value: String by lazy { DispatchTask(this, 8).invoke() as String }
}

/** A PrintableString or IA5String. */
class StringElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val value: String by lazy { DispatchTask(this, 9).invoke() as String }
}

/** A SEQUENCE or SET: the elements its content holds one after another. */
class SequenceElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val elements: List<Element> by lazy {
        @Suppress("UNCHECKED_CAST")
        DispatchTask(this, 10).invoke() as List<Element>
    }

    fun values(): List<Element> = elements
}

/** A UTCTime or GeneralizedTime, taken as UTC. */
class TimeElement(tag: ASN1HeaderTag, content: ByteBuffer2, logger: ElementLogger) : Element(tag, content, logger) {
    val value: Instant by lazy { DispatchTask(this, 11).invoke() as Instant }
}
