package size

/* coil's size types under the names the app's merged adapter (app.wrapper.DelegatingAdapter) uses. */

/** A requested image size. */
typealias ImageSize = coil.size.Size

/** A size dimension given in pixels. */
typealias PixelDimension = coil.size.Dimension.Pixels

/** How an image is fit into the requested size. */
typealias ScaleMode = coil.size.Scale
