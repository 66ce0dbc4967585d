package app.tags

/** coil's image request, under the name the app's merged adapter (app.wrapper.DelegatingAdapter) uses. */
typealias ImageRequest = coil.request.ImageRequest
