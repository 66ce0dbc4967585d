package nudge

/**
 * Where on the screen a nudge sits. A campaign names its position; a request for ANY takes a
 * nudge of any position.
 */
enum class NudgePosition {
    TOP,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    ANY,
}
