package rects

import androidx.compose.ui.geometry.Rect

/** Gives the bounds to bring into view, in the child's own coordinates; null when there are none. */
typealias RectCalculator = () -> Rect?
