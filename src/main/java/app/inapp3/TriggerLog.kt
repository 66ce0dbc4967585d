package app.inapp3

class TriggerLog(val controller: InAppController, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_InAppController showTriggerBasedInApp() : "
}
