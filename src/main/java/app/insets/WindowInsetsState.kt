package app.insets

import androidx.core.view.WindowInsetsCompat

typealias WindowInsetsState = WindowInsetsCompat

/** The insets' own typed lookups (getInsets) stand for their private implementation. */
val WindowInsetsState.impl: WindowInsetsState
    get() = this

@Suppress("DEPRECATION")
fun WindowInsetsState.systemWindowInsetBottom(): Int = getSystemWindowInsetBottom()
