package asn1.header

/**
 * The form bit of an ASN.1 identifier octet: primitive or constructed encoding.
 */
enum class TagForm {
    Primitive,
    Constructed,
}
