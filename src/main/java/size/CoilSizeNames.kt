package size

/** Coil's target size, under the name the merged adapter uses. */
typealias ImageSize = coil.size.Size

/** A size dimension given in pixels. */
typealias PixelDimension = coil.size.Dimension.Pixels

/** How an image fits its target. */
typealias ScaleMode = coil.size.Scale
