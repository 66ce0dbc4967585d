/*
 * Reads float attributes from a vector XML resource while accumulating, in config, the
 * configuration-change flags of every TypedArray it reads from. getNamedFloat uses the fallback
 * unless the parser reports the named attribute, and equality covers only the parser and the
 * accumulated flags.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.inapp3.SurfaceSyncHolder
import app.resources.XmlAttributes
import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser
    var config: Int = 0
    /**
     * Not part of equals or hashCode.
     */
    val buffer: SurfaceSyncHolder = SurfaceSyncHolder(29, false).also { it.floats = FloatArray(64) }

    fun getNamedFloat(typedArray: TypedArray, name: String, i: Int, fallbackValue: Float): Float {
        val value = if (XmlAttributes.hasAttribute(xmlParser, name)) {
            typedArray.getFloat(i, fallbackValue)
        } else {
            fallbackValue
        }

        // Flags are merged even when the fallback was used.
        addConfigChanges(typedArray.changingConfigurations)
        return value
    }

    fun addConfigChanges(configs: Int) {
        // Bitwise OR only adds flags, e.g. 0b01 then 0b10 leaves 0b11.
        config = configs or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (xmlParser != other.xmlParser) {
            return false
        }
        return config == other.config
    }

    override fun hashCode(): Int {
        return xmlParser.hashCode() * 31 + config.hashCode()
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
