package units

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** The graphics layer an item is drawn in (its alpha, scale and offset). */
typealias ScaleInfo = GraphicsLayer
