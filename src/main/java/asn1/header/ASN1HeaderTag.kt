/*
 * Holds an ASN.1 tag header with class, form, tag number and a read length, and checks it against
 * small integer tag numbers.
 */
package asn1.header

import java.math.BigInteger

data class ASN1HeaderTag(
    val tagClass: TagClass,
    val tagForm: TagForm,
    val tagNumber: BigInteger,
    val readLength: Int,
) {
    // Note: The tag number is null unless it is below Long.MAX_VALUE.
    @Suppress("MemberVisibilityCanBePrivate")
    val tagNumberAsLong = if (tagNumber < Long.MAX_VALUE.toBigInteger()) tagNumber.toLong() else null

    /**
     * Shorthand that assumes constructed form and a read length of 1.
     */
    constructor(tagClass: TagClass, tagNumber: Int) : this(
        tagClass,
        TagForm.Constructed,
        tagNumber.toBigInteger(),
        1,
    )

    /**
     * A tag number at or above Long.MAX_VALUE has a null long form and so never matches.
     */
    fun hasTagNumber(tagNumber: Int): Boolean =
        tagNumberAsLong == tagNumber.toLong()

    fun isUniversalTag(tagNumber: Int): Boolean =
        tagClass == TagClass.Universal && this.hasTagNumber(tagNumber)

    companion object {
        // True only for a context-specific, constructed tag with that number, e.g. [0] in
        // constructed form for tagNumber 0.
        @Suppress("NAME_SHADOWING")
        fun isExplicitTag(tag: ASN1HeaderTag, tagNumber: Int) =
            tag.tagClass == TagClass.ContextSpecific &&
                tag.hasTagNumber(tagNumber) &&
                tag.tagForm == TagForm.Constructed
    }
}
