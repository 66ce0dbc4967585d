@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

/**
 * Read-only list over an enum array. contains and indexOf only work if the array is in ordinal
 * order.
 */
internal class EnumEntriesList<T : Enum<T>>(
    private val values: Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int
        get() = values.size

    override fun get(index: Int): T {
        checkElementIndex(index, values.size)
        return values[index]
    }

    override fun contains(element: T): Boolean {
        // Enums are singletons, so compare by identity at the ordinal's slot
        val ordinal = (element as Enum<*>).ordinal
        return ordinal in values.indices && values[ordinal] === element
    }

    override fun indexOf(element: T): Int {
        // Enums are singletons, so compare by identity at the ordinal's slot
        val ordinal = (element as Enum<*>).ordinal
        return if (ordinal in values.indices && values[ordinal] === element) {
            ordinal
        } else {
            -1
        }
    }

    /**
     * Each constant appears at most once, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
