package app.bridge

import app.controller.NotificationPayloadHelper
import app.logger.Logger3
import app.task.TaggedRunnable

// The job queue (NotificationPayloadHelper's queue form: logger, queued tags, executor) under the
// names the completion callback (CallbackDispatcher kind 6) reads.

/** The queue's logger, told when a job leaves the queue. */
val NotificationPayloadHelper.executor: Any?
    get() = context

/** The tags of the jobs still queued. */
val NotificationPayloadHelper.pendingIds: Any?
    get() = sdkInstance

val TaggedRunnable.id: String
    get() = tag

fun Logger3.execute(task: () -> Any?) = log(message = task)

/** The completion log line of [job] (kind 4). */
fun TaggedRunnable(queue: NotificationPayloadHelper, job: TaggedRunnable, kind: Int): () -> Any? =
    { "onJobComplete() : Job with tag ${job.tag} removed from the queue" }
