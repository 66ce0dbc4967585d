package events

/**
 * The loading state a repository call may report while it runs.
 */
interface LoadingEvent
