package flags

/** An active flag that a blocked holder turns off (kind 6 of app.tasks.DispatchRunnable). */
class ArrayLogLambda {
    @JvmField
    var active = false

    @JvmField
    var blocked = false
}
