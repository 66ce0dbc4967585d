package app.flow

/**
 * The state of a work item's constraints as the constraints listener receives it: the not-met
 * form ([ConstraintsNotMet]) carries the reason code.
 */
abstract class ArrangeTabBindingBase
