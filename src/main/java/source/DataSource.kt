package source

/** Where coil loaded an image from, under the name the app's merged adapter uses. */
typealias DataSource = coil.decode.DataSource
