package encoding

import app.tasks.TaggedHolder
import java.io.ByteArrayOutputStream

/** The definite-length (DL) form of the ASN.1 output, writing to the same stream. */
class LiteOutput(stream: ByteArrayOutputStream, kind: Int) : TaggedHolder(stream, kind)
