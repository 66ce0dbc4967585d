package oc

/** The SDK's logger under the minified name ClickDispatchListener calls it by. */
typealias f_2 = app.logger.Logger3
