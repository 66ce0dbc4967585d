package I5

/** The SDK's logger under the minified name ClickDispatchListener calls it by. */
typealias n_2 = app.logger.Logger3
