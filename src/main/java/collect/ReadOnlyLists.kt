package collect

import com.google.common.collect.ImmutableList

/** An immutable list (guava's). */
typealias ReadOnlyList = ImmutableList<Any?>

/** Builds immutable lists (guava's builder). */
object ReadOnlyLists {
    fun builder(): ImmutableList.Builder<Any?> = ImmutableList.builder()
}
