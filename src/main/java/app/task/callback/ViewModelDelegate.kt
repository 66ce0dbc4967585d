package app.task.callback

/** The value ActionHandler's result callback receives. */
interface ViewModelDelegate
