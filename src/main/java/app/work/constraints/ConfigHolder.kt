package app.work.constraints

/** The tags a capture request carried, handed back with its result. */
interface ConfigHolder
