package app.task

/**
 * A [Runnable] together with a tag and a boolean flag.
 */
class TaggedRunnable(val tag: String, val modifyProcessType: Boolean, val runnable: Runnable)
