package com.elmerio.bases

import androidx.fragment.app.Fragment

/**
 * The first of the fragment's arguments that is a [T], read once on first use and passed through
 * [transform]. When no argument is a [T] the value is null, unchecked.
 */
inline fun <reified T> Fragment.fragmentArgument(crossinline transform: (T) -> T): Lazy<T> = lazy {
    val args = arguments
    @Suppress("DEPRECATION")
    val value = args?.keySet()?.map { args.get(it) }?.firstOrNull { it is T }
    transform(uncheckedArgument(value))
}

@Suppress("UNCHECKED_CAST")
fun <T> uncheckedArgument(value: Any?): T = value as T
