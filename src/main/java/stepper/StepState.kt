package stepper

/** State of one point of the gifting stepper. */
enum class StepState {
    NotCompeted,
    OnProgress,
    Competed
}
