/*
 * Shows an offer's header and shows either its expiry date or a live countdown, depending on how
 * close the offer's end time is. The init block inflates the layout and looks up the child views.
 * bindOffer then stores the language words, orders the countdown digits for the current locale and
 * chooses which expiry views are visible. A countdown timer is created in bindOffer only when none
 * exists, and is handed this view. The detach callback cancels and clears the timer, and the
 * attach callback rebuilds it from the saved end time, so it runs only while the view is attached.
 */
package com.elmerio.views.offerComponents

import icons.IconFontType
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.offers.OfferCountdownTimer
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import app.util4.DateUtils
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.isArabicLocale
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setConstraintSides

class OfferHeader(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    internal var tvOfferTitle: ElmerioTextView
    internal var tvOfferMessage: ElmerioTextView
    internal var specialOfferLabel: OfferCornerLabelView
    internal var layoutOffer: LinearLayoutCompat
    internal var viewTime: ConstraintLayout
    internal var tvExpiryDate: ElmerioTextWithIconView
    internal var tvExpiryDateValue: ElmerioTextView
    internal var counterContainer: ConstraintLayout
    internal var tvSecond: ElmerioTextView
    internal var tvMinutes: ElmerioTextView
    internal var tvHours: ElmerioTextView
    internal var tvDays: ElmerioTextView
    internal var tvDotesDays: ElmerioTextView
    internal var tvDotesHours: ElmerioTextView
    internal var tvDotesMinutes: ElmerioTextView
    /**
     * Null means no timer is running. It is set by bindOffer or onAttachedToWindow and cleared in
     * onDetachedFromWindow.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * Holds a default LanguageWords until bindOffer replaces it with the caller's instance.
     */
    internal var languageWords: LanguageWords = LanguageWords()
    /**
     * End time in epoch milliseconds. It is saved only when bindOffer creates a timer, so
     * onAttachedToWindow can rebuild the timer after a detach.
     */
    private var countdownEndDate: Long? = null

    init {
        // Inflates the layout with this view as the root, so the findViewById lookups below search
        // its children. Each !! throws if an id is missing from the layout.
        View.inflate(context, R.layout.widget_offer_header, this)
        // Replaces the layout params with fill width and wrap height from createLayoutSize.
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        tvOfferTitle = findViewById(R.id.tvOfferTitle)!!
        tvOfferMessage = findViewById(R.id.tvOfferMessage)!!
        specialOfferLabel = findViewById(R.id.specialOfferLabel)!!
        layoutOffer = findViewById(R.id.layoutOffer)!!
        viewTime = findViewById(R.id.viewTime)!!
        tvExpiryDate = findViewById(R.id.tvExpiryDate)!!
        tvExpiryDateValue = findViewById(R.id.tvExpiryDateValue)!!
        counterContainer = findViewById(R.id.counterContainer)!!
        tvSecond = findViewById(R.id.tvSecond)!!
        tvMinutes = findViewById(R.id.tvMinutes)!!
        tvHours = findViewById(R.id.tvHours)!!
        tvDays = findViewById(R.id.tvDays)!!
        tvDotesDays = findViewById(R.id.tvDotesDays)!!
        tvDotesHours = findViewById(R.id.tvDotesHours)!!
        tvDotesMinutes = findViewById(R.id.tvDotesMinutes)!!


        // The title is built once here from the languageWords held at construction, with a colon
        // appended.
        tvExpiryDate.apply {
            setIconColor(resolveColor(R.color.black400))
            setTitle("${this@OfferHeader.languageWords.getWord("expiry_date")}:")
            setIconFontType(IconFontType.REMIX_ICONS)
        }
    }

    /**
     * Must run before the countdown can appear, because only this method makes counterContainer
     * visible and saves countdownEndDate.
     */
    fun bindOffer(
        offer: OfferModel,
        languageWords: LanguageWords,
    ) {
        this.languageWords = languageWords
        // In an Arabic locale the chain starts at the parent's start with seconds, then minutes,
        // hours and days. Otherwise it starts with days and ends with seconds. Separators get a 0
        // margin and each following digit gets 6dp.
        if (ProductUtils.isArabicLocale()) {
            counterContainer.apply {
                setConstraintSides(
                    tvSecond.id,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ConstraintSet.START,
                    0
                )
                setConstraintSides(
                    tvDotesMinutes.id,
                    tvSecond.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    0
                )
                setConstraintSides(
                    tvMinutes.id,
                    tvDotesMinutes.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    dpToPx(6.0f)
                )
                setConstraintSides(
                    tvDotesHours.id,
                    tvMinutes.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    0
                )
                setConstraintSides(
                    tvHours.id,
                    tvDotesHours.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    dpToPx(6.0f)
                )
                setConstraintSides(
                    tvDotesDays.id,
                    tvHours.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    0
                )
                setConstraintSides(
                    tvDays.id,
                    tvDotesDays.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    dpToPx(6.0f)
                )
            }
        } else {
            counterContainer.apply {
                setConstraintSides(
                    tvDays.id,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ConstraintSet.START,
                    0
                )
                setConstraintSides(
                    tvDotesDays.id,
                    tvDays.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    0
                )
                setConstraintSides(
                    tvHours.id,
                    tvDotesDays.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    dpToPx(6.0f)
                )

                setConstraintSides(
                    tvDotesHours.id,
                    tvHours.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    0
                )
                setConstraintSides(
                    tvMinutes.id,
                    tvDotesHours.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    dpToPx(6.0f)
                )
                setConstraintSides(
                    tvDotesMinutes.id,
                    tvMinutes.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    0
                )
                setConstraintSides(
                    tvSecond.id,
                    tvDotesMinutes.id,
                    ConstraintSet.START,
                    ConstraintSet.END,
                    dpToPx(6.0f)
                )
            }
        }
        // endsAt is read as epoch seconds, so 1,700 becomes 1,700,000 ms. If details or endsAt is
        // null, the run block hides the date, its value and the countdown.
        offer.details?.endsAt?.let {
            // Formats in the device's default time zone, and DateUtils.parseDateTime reads the
            // string back. The round trip yields a Date object and a string that
            // formatDayMonthYear can reuse.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            sdf.format(Date(it * 1000))?.apply {
                val date = DateUtils.parseDateTime(this)
                // Cutoff is now plus 172,800,000 ms, which is two days. An end 36 hours away falls
                // inside it and shows the countdown. An end 3 days away shows the date. An end
                // already in the past is also at or before the cutoff, so it shows the countdown
                // too. date!! throws if parsing fails.
                val timeNow = TimeUnit.MILLISECONDS.convert(2, TimeUnit.DAYS) + System.currentTimeMillis()
                // Offers ending within two days show a live countdown instead of the date
                if (date!!.time <= Date(timeNow).time) {
                    tvExpiryDate.visibility = GONE
                    tvExpiryDateValue.visibility = GONE
                    counterContainer.visibility = VISIBLE

                    val futureCalendar: Calendar = Calendar.getInstance()
                    // Parses the same string again, so endDate equals date.time.
                    futureCalendar.time = DateUtils.parseDateTime(this)!!
                    val endDate: Long = futureCalendar.timeInMillis

                    // When a timer already exists, no new one is made and countdownEndDate is left
                    // unchanged, so the running timer keeps its earlier end.
                    if (countDownTimer == null) {
                        val startTimeInMilliseconds = System.currentTimeMillis()// Set start time to the current time
                        countdownEndDate = endDate
                        countDownTimer =
                            OfferCountdownTimer(endDate, startTimeInMilliseconds, this@OfferHeader)
                        countDownTimer?.start()
                    }
                } else {
                    // Shows the end as a day-month-year string from the same formatted text, and
                    // hides the countdown.
                    tvExpiryDateValue.text = DateUtils.formatDayMonthYear(this)
                    tvExpiryDate.visibility = VISIBLE
                    tvExpiryDateValue.visibility = VISIBLE
                    counterContainer.visibility = GONE
                }
            }
        } ?: run {
            tvExpiryDate.visibility = GONE
            tvExpiryDateValue.visibility = GONE
            counterContainer.visibility = GONE
        }
    }

    /**
     * Rebuilds the timer only when none exists, an end time was saved, and the countdown is
     * showing. The new timer's start time is the moment of attaching.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val endDate = countdownEndDate
        if (countDownTimer == null && endDate != null && counterContainer.visibility == VISIBLE) {
            countDownTimer = OfferCountdownTimer(endDate, System.currentTimeMillis(), this)
            countDownTimer?.start()
        }
    }

    /**
     * Cancels and clears the timer before the superclass detaches. A later onAttachedToWindow then
     * sees null and starts a fresh timer from countdownEndDate.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }
}
