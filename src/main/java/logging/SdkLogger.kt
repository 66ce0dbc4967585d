package logging

/** The SDK's per-instance logger, under the name the app's merged adapter (app.wrapper.DelegatingAdapter) uses. */
typealias SdkLogger = app.logger.Logger3
