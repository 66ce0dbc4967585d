package app.sync

/** The release callback a mutex's waiter is registered with; it only selects the dispatcher's mutex form. */
interface TaskCallback
