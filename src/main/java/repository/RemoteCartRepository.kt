package repository

/** The cart repository the component builds for the view models: the remote cart of app.flow4, one class under two names. */
typealias RemoteCartRepository = app.flow4.CartRepository
