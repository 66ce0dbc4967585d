package app.asn1

import app.bytes.ByteBuffer2
import asn1.header.ASN1HeaderTag
import asn1.header.TagClass
import asn1.header.TagForm
import java.math.BigInteger

/**
 * The header of one DER element: its tag, how many bytes the tag and length take, and how many
 * content bytes follow.
 */
class ElementHeader(val tag: ASN1HeaderTag, val headerLength: Int, val contentLength: Int)

/**
 * Reads DER-encoded ASN.1 elements from a byte buffer.
 */
object ElementReader {

    /**
     * Reads the identifier and length octets at the start of [bytes]. Lengths use the short form
     * (below 0x80) or the long form (0x80 + number of length bytes).
     */
    fun readHeader(bytes: ByteBuffer2, logger: ElementLogger): ElementHeader {
        val first = bytes[0].toInt() and 0xFF
        val tagClass = TagClass.entries[first ushr 6]
        val tagForm = if (first and 0x20 != 0) TagForm.Constructed else TagForm.Primitive
        var offset = 1
        var number = BigInteger.valueOf((first and 0x1F).toLong())
        if (first and 0x1F == 0x1F) {
            // High tag number form: base-128 digits, the last one without the high bit.
            number = BigInteger.ZERO
            while (true) {
                val b = bytes[offset++].toInt() and 0xFF
                number = number.shiftLeft(7).or(BigInteger.valueOf((b and 0x7F).toLong()))
                if (b and 0x80 == 0) break
            }
        }
        val tag = ASN1HeaderTag(tagClass, tagForm, number, offset)
        val lengthByte = bytes[offset++].toInt() and 0xFF
        var length = 0
        if (lengthByte and 0x80 == 0) {
            length = lengthByte
        } else {
            val count = lengthByte and 0x7F
            for (i in 0 until count) {
                length = (length shl 8) or (bytes[offset++].toInt() and 0xFF)
            }
        }
        return ElementHeader(tag, offset, length)
    }

    /**
     * Reads the element at the start of [bytes]; universal types pick their element class, a
     * constructed context-specific tag is an explicitly tagged element and anything else stays
     * opaque.
     */
    fun read(bytes: ByteBuffer2, logger: ElementLogger): Element {
        val header = readHeader(bytes, logger)
        val content = bytes.range(header.headerLength, header.headerLength + header.contentLength)
        val tag = header.tag
        return when {
            tag.isUniversalTag(1) -> BooleanElement(tag, content, logger)
            tag.isUniversalTag(2) -> IntegerElement(tag, content, logger)
            tag.isUniversalTag(12) -> TextElement(tag, content, logger)
            tag.isUniversalTag(19) || tag.isUniversalTag(22) -> StringElement(tag, content, logger)
            tag.isUniversalTag(16) || tag.isUniversalTag(17) -> SequenceElement(tag, content, logger)
            tag.isUniversalTag(23) || tag.isUniversalTag(24) -> TimeElement(tag, content, logger)
            tag.tagClass == TagClass.ContextSpecific && tag.tagForm == TagForm.Constructed ->
                TaggedElement(tag, content, logger)
            else -> OpaqueElement(tag, content, logger)
        }
    }
}
