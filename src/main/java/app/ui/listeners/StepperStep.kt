package app.ui.listeners

/** The step the gifting sheet shows: the gift's details, then the receiver's. */
enum class StepperStep {
    STEP_1,
    STEP_2
}
