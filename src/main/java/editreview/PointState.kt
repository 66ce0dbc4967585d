package editreview

/**
 * State of one point of the rating stepper.
 */
enum class PointState {
    NotCompleted,
    OnProgress,
    Completed
}
