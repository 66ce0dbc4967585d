package app.util4

import android.view.ViewGroup

/**
 * Width or height of a layout param. NONE means "no size given": the layout-param helpers then
 * use the caller's default size instead of value.
 */
enum class LayoutSize(val value: Int) {
    FILL(ViewGroup.LayoutParams.MATCH_PARENT),
    WRAP(ViewGroup.LayoutParams.WRAP_CONTENT),
    NONE(0)
}
