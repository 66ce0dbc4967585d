/*
 * Counts down and writes the remaining days, hours, minutes and seconds into a
 * CountdownViewHolder's binding once a second. Each tick subtracts referenceTime from the
 * remaining millis and splits the result into whole units. Each label gets its number over a
 * localized unit word, and leading zero units are hidden. The caller must start the timer, and
 * onFinish does nothing.
 */
package app.home.sections

import android.os.CountDownTimer
import android.view.View
import com.elmerio.models.LanguageWords
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import lang.localized
import app.util4.setSubstringSize

/**
 * The timer ticks every 1000 ms; millisInFuture sets when it stops.
 */
class SaleCountdownTimer(
    millisInFuture: Long,
    val referenceTime: Long,
    val holder: CountdownViewHolder,
    val words: LanguageWords
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val diffMillis = millisUntilFinished - referenceTime
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = diffMillis
        val di = diffMillis
        val days = TimeUnit.MILLISECONDS.toDays(di)
        // Each unit is the total in that unit minus what the larger unit already covers, e.g.
        // 90,061,000 ms gives 1 day, 25−24 = 1 hour, 1501−1500 = 1 minute and 90061−90060 = 1
        // second.
        val hours = TimeUnit.MILLISECONDS.toHours(diffMillis) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diffMillis))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffMillis))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffMillis))

        holder.binding.apply {
            // The number sits on the first line and the localized word on the second. The same key
            // is then looked up in words.pages.checkout, or an empty string is used if it is
            // absent, and that substring is sized at 0.8.
            tvSeconds.text = String.format(Locale.ENGLISH, "$seconds\n${words.localized("second")}")
            tvSeconds.setSubstringSize((words.pages.checkout["second"] as String?).orEmpty(), 0.8f)
            tvMinutes.text = String.format(Locale.ENGLISH, "$minutes\n${words.localized("minute")}")
            tvMinutes.setSubstringSize((words.pages.checkout["minute"] as String?).orEmpty(), 0.8f)
            tvHours.text = String.format(Locale.ENGLISH, "$hours\n${words.localized("hour")}")
            tvHours.setSubstringSize((words.pages.checkout["hour"] as String?).orEmpty(), 0.8f)
            tvDays.text = String.format(Locale.ENGLISH, "$days\n${words.localized("day")}")
            tvDays.setSubstringSize((words.pages.checkout["day"] as String?).orEmpty(), 0.8f)

            // Leading zero units are hidden together with their separators
            if (days == 0L) {
                tvDays.visibility = View.GONE
                tvDaysLabel.visibility = View.GONE

                if (hours == 0L){
                    tvHours.visibility = View.GONE
                    tvHoursLabel.visibility = View.GONE
                    if (minutes == 0L){
                        tvMinutes.visibility = View.GONE
                        tvMinutesLabel.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The labels keep the values of the last tick.
     */
    override fun onFinish() {}
}
