/*
 * Runs a CountDownTimer in one of two modes, set by its public constructors. Kind 1 ticks each
 * second and only calls the listener's onFinish at the end. Kind 0 ticks every 50 ms to fill a
 * toast's progress bar.
 */
package app.ui

import android.os.CountDownTimer
import app.timer.TimerFinishListener
import com.elmerio.views.CustomToast

class CountdownTimerAction private constructor(
    val kind: Int,
    val target: Any,
    totalTimeInMillis: Long,
    intervalInMillis: Long
) : CountDownTimer(totalTimeInMillis, intervalInMillis) {

    constructor(millisInFuture: Long, callback: TimerFinishListener) : this(
        kind = 1,
        target = callback,
        totalTimeInMillis = millisInFuture,
        intervalInMillis = 1000L
    )

    constructor(toast: CustomToast, totalTimeInMillis: Long) : this(
        kind = 0,
        target = toast,
        totalTimeInMillis = totalTimeInMillis,
        intervalInMillis = 50L
    )

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val binding = (target as CustomToast).viewBinding
                val total = target.durationMillis
                // Elapsed share of the toast's own durationMillis, as a percentage: 3000 total
                // with 750 left gives 75.
                val progress = (((total - millisUntilFinished) / total.toFloat()) * 100.0).toInt()
                binding.progressBar.progress = progress
            }
            else -> Unit
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> Unit
            else -> (target as TimerFinishListener).onFinish()
        }
    }
}
