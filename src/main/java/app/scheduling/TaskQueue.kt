package app.scheduling

/** A queue that runs posted tasks in order on its own thread. */
interface TaskQueue {
    fun post(task: Runnable)
}
