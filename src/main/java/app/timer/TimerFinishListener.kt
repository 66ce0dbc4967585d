package app.timer

// Told when a CountdownTimerAction runs out.
fun interface TimerFinishListener {
    fun onFinish()
}
