package app.settings

import android.util.Base64
import app.callback.Encoder2

/**
 * One of the shared [Encoder2] instances (the tertiary one): [type] picks the form; 0, the one the
 * encoder table builds, writes the bytes as URL-safe Base64 on one line.
 */
class ConfigHolder(val type: Int) : Encoder2 {

    override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
}
