/*
 * Maps short member names onto the SDK's logger and instance data, so calls under those names
 * reach the real logging and id members.
 */
package app.adapter

import app.logger.Logger3
import app.models.InstanceMeta
import app.models.SdkInstance

// ClickDispatchListener's minified member names, pointed at the SDK logger and instance members they stand for.

internal val Logger3.Companion.c: Logger3.Companion get() = this

/**
 * Passes an explicit logger through to log; the h form below leaves it out.
 */
internal fun Logger3.Companion.a(logger: Logger3, logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) =
    log(logger, logLevel, throwable, logData, message, mask)

internal fun Logger3.Companion.h(logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) =
    log(logLevel, throwable, logData, message, mask)

internal val SdkInstance.d: Logger3 get() = logger

internal val SdkInstance.a: InstanceMeta get() = instanceMeta

internal val InstanceMeta.a: String get() = instanceId
