package app.media

import android.util.SparseBooleanArray

typealias FlagSet = androidx.media3.common.FlagSet

/** Builds media3's FlagSet from the flags set in the array (its own constructor is private). */
fun FlagSet(flags: SparseBooleanArray): FlagSet {
    val builder = androidx.media3.common.FlagSet.Builder()
    for (index in 0 until flags.size()) {
        if (flags.valueAt(index)) {
            builder.add(flags.keyAt(index))
        }
    }
    return builder.build()
}
