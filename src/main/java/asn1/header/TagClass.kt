package asn1.header

/**
 * The class bits (top two bits) of an ASN.1 identifier octet.
 */
enum class TagClass {
    Universal,
    Application,
    ContextSpecific,
    Private,
}
