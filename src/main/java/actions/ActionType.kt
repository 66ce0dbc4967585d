package actions

/** What the home tells its media sections to do. */
enum class ActionType { STOP }
