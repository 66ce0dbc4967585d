package app.flow

import androidx.work.Logger
import app.controller.NodeLogLambda
import app.lambda.AppSuspendLambda
import app.runner.BlockingRunner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@JvmField
val DEFAULT_VALUE: Int = 0

/**
 * Logger.tagWithPrefix adds WorkManager's common prefix, so these messages can be filtered
 * together.
 */
private val WorkConstraintsTrackerTag = Logger.tagWithPrefix("WorkConstraintsTracker")

/**
 * Each call makes its own scope on the dispatcher, not bound to the caller. Cancelling the
 * returned Job is the only way to stop it.
 */
fun BlockingRunner.launchConstraintsTracker(
    spec: NodeLogLambda,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener
): Job =
    CoroutineScope(dispatcher).launch(
        block = AppSuspendLambda(
            this,
            spec,
            listener,
            null,
            22
        ) as suspend CoroutineScope.() -> Unit
    )
