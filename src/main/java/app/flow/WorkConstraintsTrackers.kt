package app.flow

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec as NodeLogLambda
import androidx.work.impl.constraints.WorkConstraintsTracker as BlockingRunner
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintsListener
import androidx.work.impl.constraints.listen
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
 * WorkManager's listen: each call makes its own scope on the dispatcher, not bound to the caller.
 * Cancelling the returned Job is the only way to stop it.
 */
fun BlockingRunner.launchConstraintsTracker(
    spec: NodeLogLambda,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener
): Job = listen(spec, dispatcher, listener)
