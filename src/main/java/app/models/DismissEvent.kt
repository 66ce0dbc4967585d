package app.models

/**
 * Which token registration waits while a device add is in flight: NAVIGATED marks a pending add,
 * EXPIRED a pending registration.
 */
enum class DismissEvent {
    NAVIGATED,
    EXPIRED
}
