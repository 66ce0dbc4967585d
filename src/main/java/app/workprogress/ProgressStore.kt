package app.workprogress

/** WorkManager's store of the progress that running workers report. */
interface ProgressStore
