package imagesizes

/** Coil's resolved request size. */
typealias ImageSize = coil.size.Size
