package source

/** Where Coil loaded an image from, under the name the merged adapter uses. */
typealias DataSource = coil.decode.DataSource
