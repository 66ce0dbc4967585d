package app.callbacks

/** The target type of MultiTargetSuspendLambda's kind 10, whose body uses none of its members. */
interface ActionCallback
