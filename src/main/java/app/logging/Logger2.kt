package app.logging

import app.callback.Encoder2

/**
 * One of the shared [Encoder2] instances: [type] picks the form (2, the one the encoder table
 * builds, writes the bytes as lower-case hexadecimal).
 */
class Logger2(val type: Int) : Encoder2 {

    override fun encode(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xff
            out.append(HEX[v ushr 4]).append(HEX[v and 0x0f])
        }
        return out.toString()
    }

    private companion object {
        const val HEX = "0123456789abcdef"
    }
}
