/*
 * Collects small static helpers that build strings, combine hash codes, name load stages, fetch a
 * Kotlin class reference and bind a campaign option. Helpers that take a builder append onto it
 * and return its whole content, so any text already in the builder stays in front. Helpers that
 * take a prefix start a fresh builder. Null arguments are appended as the text "null", as
 * StringBuilder.append does.
 */
package app.text

import android.net.Uri
import androidx.fragment.app.Fragment
import app.binding.BindArgs
import app.flows.CampaignPathManager
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

object TextBuilders {
    /**
     * Returns nothing, so the caller reads the builder afterwards; for example (7, "x", 3, ";")
     * appends "7x3;".
     */
    @JvmStatic
    fun appendFields(builder: StringBuilder, first: Int, separator: String?, second: Int, suffix: String?) {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    @JvmStatic
    fun loadStageName(stage: Int): String {
        return when (stage) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }

    @JvmStatic
    fun hashCombine(value: Float, offset: Int, multiplier: Int): Int {
        return (value.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun hashInt(value: Int, offset: Int, multiplier: Int): Int {
        return (value.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun hashCombine(offset: Int, multiplier: Int, value: Long): Int {
        return (value.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun hashBoolean(offset: Int, multiplier: Int, value: Boolean): Int {
        return (value.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun mixHash(offset: Int, multiplier: Int, value: Boolean): Int = hashBoolean(offset, multiplier, value)

    @JvmStatic
    fun hashCombine(list: ArrayList<*>, offset: Int, multiplier: Int): Int {
        return (list.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun concatIntString(value: Int, prefix: String): String {
        return StringBuilder(prefix)
                .append(value)
                .toString()
    }

    @JvmStatic
    fun plus(value: Int, suffix: String?, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun plus(value: Long, suffix: String?, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun plus(uri: Uri?, prefix: String): String {
        return StringBuilder(prefix)
                .append(uri)
                .toString()
    }

    @JvmStatic
    fun plus(prefix: String, fragment: Fragment?, suffix: String?): String {
        return StringBuilder(prefix)
                .append(fragment)
                .append(suffix)
                .toString()
    }

    @JvmStatic
    fun plus(prefix: String, aspect: Long, suffix: Char): String {
        return StringBuilder(prefix)
                .append(aspect)
                .append(suffix)
                .toString()
    }

    @JvmStatic
    fun concatStrings(prefix: String, middle: String?, suffix: String?): String {
        return StringBuilder(prefix)
                .append(middle)
                .append(suffix)
                .toString()
    }

    @JvmStatic
    fun plus(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun plus(builder: StringBuilder, text: String?, aspect: Long, suffix: Char): String {
        builder.append(text)
        builder.append(aspect)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun concat(builder: StringBuilder, first: String?, second: String?): String = appendTwoStrings(builder, first, second)

    @JvmStatic
    fun build(builder: StringBuilder, first: String?, second: String?): String = appendTwoStrings(builder, first, second)

    @JvmStatic
    fun plus(builder: StringBuilder, first: String?, second: String?, aspect: Long, suffix: Char): String {
        builder.append(first)
        builder.append(second)
        builder.append(aspect)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun plus(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    @JvmStatic
    fun plus(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String {
        builder.append(map)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun plus(value: Int, prefix: String, suffix: String?): StringBuilder {
        return StringBuilder(prefix)
                .append(value)
                .append(suffix)
    }

    @JvmStatic
    fun newBuilder(first: String?, second: String?): StringBuilder {
        return StringBuilder()
                .append(first)
                .append(second)
    }

    @JvmStatic
    fun concatToBuilder(prefix: String, first: String?, second: String?, value: Int, suffix: String?): StringBuilder {
        return StringBuilder(prefix)
                .append(first)
                .append(second)
                .append(value)
                .append(suffix)
    }

    @JvmStatic
    fun reflectionReference(owner: Class<*>?, ownerName: String, type: Class<*>, referenceName: String, resultName: String): KClass<*> {
        Intrinsics.checkNotNullParameter(owner, ownerName)
        val reference = Reflection.getOrCreateKotlinClass(type)
        Intrinsics.checkNotNullParameter(reference, referenceName)
        Intrinsics.checkNotNullParameter(reference, resultName)
        return reference
    }

    @JvmStatic
    fun applyOption(key: Int, manager: CampaignPathManager, index: Int, args: BindArgs) {
        manager.setKey(key)
        manager.bind(index, args)
    }

    @JvmStatic
    fun requireNonZero(value: Int, message: String?) {
        if (value == 0) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun plus(prefix: String, middle: String?, builder: StringBuilder, text: String?, aspect: Long) {
        builder.append(StringBuilder(prefix).append(middle).toString())
        builder.append(text)
        builder.append(aspect)
    }
}
