/*
 * Drives an offer countdown. Every second the Android CountDownTimer calls onTick, which splits
 * the remaining time into days, hours, minutes and seconds. Each part is written to one of the
 * offer header's four text views as a two-digit number followed by a unit word, and that word is
 * then recolored, scaled to 0.6 and set to the normal font. The words come from the header's
 * checkout-page word map under the keys "day", "hour", "minute" and "second". Leading units that
 * reach zero are hidden together with their separators.
 */
package app.ui.offers

import com.elmerio.R
import android.os.CountDownTimer
import android.view.View
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.offerComponents.OfferHeader
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import app.util4.resolveColor
import app.util4.setColoredSubstring
import app.util4.setCustomTextFont
import app.util4.setSubstringSize

/**
 * timeMillis is the timer's total run. endTimeMillis is subtracted from every tick, so with 0 the
 * plain remaining time is shown.
 */
class OfferCountdownTimer(timeMillis: Long, endTimeMillis: Long, val offerHeader: OfferHeader) :
    CountDownTimer(timeMillis, 1000L) {
    private val _endTimeMillis: Long = endTimeMillis
    override fun onTick(millisUntilFinished: Long) {
        val c = Calendar.getInstance()
        val diff :Long= millisUntilFinished - _endTimeMillis
        c.timeInMillis = diff
        var second :Long= MILLISECONDS.toSeconds(diff)
        var minute :Long= MILLISECONDS.toMinutes(diff)
        var hour :Long= MILLISECONDS.toHours(diff)
        var day :Long= MILLISECONDS.toDays(diff)
        // Each unit is its whole count in diff minus the part already held by the next larger
        // unit. For diff = 90,061,000 ms: 1 day; 25 − 24 = 1 hour; 1501 − 1500 = 1 minute; 90061 −
        // 90060 = 1 second. Days are never reduced, so they simply grow.
        hour -= DAYS.toHours(MILLISECONDS.toDays(diff))
        minute -= HOURS.toMinutes(MILLISECONDS.toHours(diff))
        second -= MINUTES.toSeconds(
            MILLISECONDS.toMinutes(diff)
        )

        // Values below 10 get a leading zero, so 7 becomes "07"; 100 days or more show every
        // digit.
        val sDay: String = if (day < 10) "0$day" else day.toString()

        val sHour: String = if (hour < 10) "0$hour" else hour.toString()

        val sMinute: String = if (minute < 10) "0$minute" else minute.toString()

        val sSecond: String = if (second < 10) "0$second" else second.toString()


        //Second
        offerHeader.tvSecond.text = java.lang.String.format(
            Locale.ENGLISH, "$sSecond " +
                    (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["second"].toString()
        )

        // Each styling call looks up the same key in the word map again and targets that word in
        // the text. The map must hold a String under each of the four keys, or the as String casts
        // throw.
        offerHeader.tvSecond.setColoredSubstring(
            offerHeader.tvSecond.text.toString(),
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["second"] as String,
            offerHeader.resolveColor(R.color.textColorSeconds)
        )
        offerHeader.tvSecond.setSubstringSize(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["second"] as String,
            0.6f
        )
        offerHeader.tvSecond.setCustomTextFont(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["second"] as String,
            FontTypeface.NORMAL
        )

        //Minutes
        offerHeader.tvMinutes.text = java.lang.String.format(
            Locale.ENGLISH, "$sMinute " +
                    (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["minute"].toString()
        )

        // The minute word gets the same color, size and font steps as the second word.
        offerHeader.tvMinutes.setColoredSubstring(
            offerHeader.tvMinutes.text.toString(),
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["minute"] as String,
            offerHeader.resolveColor(R.color.textColorSeconds)
        )

        offerHeader.tvMinutes.setSubstringSize(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["minute"] as String,
            0.6f
        )
        offerHeader.tvMinutes.setCustomTextFont(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["minute"] as String,
            FontTypeface.NORMAL
        )

        //hour
        offerHeader.tvHours.text = java.lang.String.format(
            Locale.ENGLISH, "$sHour " +
                    (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["hour"].toString()
        )

        offerHeader.tvHours.setColoredSubstring(
            offerHeader.tvHours.text.toString(),
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["hour"] as String,
            offerHeader.resolveColor(R.color.textColorSeconds)
        )

        offerHeader.tvHours.setSubstringSize(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["hour"] as String,
            0.6f
        )
        offerHeader.tvHours.setCustomTextFont(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["hour"] as String,
            FontTypeface.NORMAL
        )

        //Days
        offerHeader.tvDays.text = java.lang.String.format(
            Locale.ENGLISH, "$sDay " +
                    (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["day"].toString()
        )

        offerHeader.tvDays.setColoredSubstring(
            offerHeader.tvDays.text.toString(),
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["day"] as String,
            offerHeader.resolveColor(R.color.textColorSeconds)
        )

        offerHeader.tvDays.setSubstringSize(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["day"] as String,
            0.6f
        )
        offerHeader.tvDays.setCustomTextFont(
            (offerHeader.languageWords.pages.checkout as HashMap<*, *>)["day"] as String,
            FontTypeface.NORMAL
        )

        // Hiding cascades down from the largest unit. For 0 d 0 h 5 m, days and hours are hidden,
        // but for 1 d 0 h 5 m hours stay on screen as "00". Seconds are never hidden, and no line
        // here sets a view back to visible.
        if (day == 0L) {
            offerHeader.tvDays.visibility = View.GONE
            offerHeader.tvDotesDays.visibility = View.GONE
            if (hour == 0L) {
                offerHeader.tvHours.visibility = View.GONE
                offerHeader.tvDotesHours.visibility = View.GONE
                if (minute == 0L) {
                    offerHeader.tvMinutes.visibility = View.GONE
                    offerHeader.tvDotesMinutes.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Nothing runs at the finish, so the texts keep the values from the last tick.
     */
    override fun onFinish() {}
}
