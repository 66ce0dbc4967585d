package encoding

import app.tasks.TaggedHolder
import java.io.IOException

/** An ASN.1 primitive: writes itself, with its tag when withTag is set, to an output stream. */
abstract class Primitive : Encodable {
    @Throws(IOException::class)
    abstract fun encode(out: TaggedHolder, withTag: Boolean)

    override fun toPrimitive(): Primitive = this
}
