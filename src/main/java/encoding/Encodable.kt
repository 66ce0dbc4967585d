package encoding

/** A value that can be written in ASN.1 form: it hands out its primitive. */
interface Encodable {
    fun toPrimitive(): Primitive
}
