package bytes

import app.bytes.BasicByteBuffer
import app.bytes.ByteBuffer2
import app.bytes.ExecutionLogAction

/** Byte buffers over whole byte arrays. */
object ByteInput {
    fun wrap(bytes: ByteArray): ByteBuffer2 = BasicByteBuffer(ExecutionLogAction(bytes), 0, bytes.size)
}
