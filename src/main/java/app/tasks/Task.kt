package app.tasks

/** A task that runs once when started. */
interface Task : Runnable
