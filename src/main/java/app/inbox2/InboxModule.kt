package app.inbox2

/** The inbox module's handler as the core loads it by name; the core itself calls nothing on it. */
interface InboxModule
