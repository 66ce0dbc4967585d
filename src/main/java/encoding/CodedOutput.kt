package encoding

import app.tasks.TaggedHolder
import java.io.ByteArrayOutputStream

/** The DER form of the ASN.1 output, writing to the same stream. */
class CodedOutput(stream: ByteArrayOutputStream, kind: Int) : TaggedHolder(stream, kind)
