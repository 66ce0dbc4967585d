package app.util4

import android.util.TypedValue

// Unit of a size value given to toPixels; typedValueUnit is the TypedValue unit it converts from.
enum class DimensionUnit(val typedValueUnit: Int) {
    PX(TypedValue.COMPLEX_UNIT_PX),
    DP(TypedValue.COMPLEX_UNIT_DIP),
}
