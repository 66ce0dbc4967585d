/*
 * Fills a review-summary section from a RatingSummary: a review-count line, the average rating and
 * per-star percentages. bindRatingSummary picks one of two layouts. When recommendation is
 * present, the horizontal layout shows the average with a recommendation percentage. Otherwise the
 * general layout shows the average with a star bar. The count text, the title and the five star
 * rows are shared by both layouts, and every label comes from LanguageWords lookups.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.LanguageWords
import com.elmerio.models.RatingSummary
import app.ui.binding.SectionRatingBreakdownBinding
import kotlin.jvm.JvmOverloads
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import app.util4.LayoutSize
import app.util4.createLayoutParams
import app.util4.hide
import app.util4.isArabicLocale
import app.util4.show
import java.util.Locale

// شاشة عرض التقييم العام
class RatingBreakdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(
    context,
    attrs,
    0
) {

    private val binding: SectionRatingBreakdownBinding = SectionRatingBreakdownBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Fills the parent's width and wraps its content height.
        layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * hideTopSeparator can only hide the separator; passing false leaves it as it was, so a reused
     * view keeps a separator hidden by an earlier call.
     */
    fun bindRatingSummary(ratingSummary: RatingSummary,hideTopSeparator:Boolean, languageWords: LanguageWords){
        val containerLayout = binding.layoutSectionRatingBreakdown
        val avgRatingBar = binding.avgRatingBar
        val generalRatingDetails = binding.layoutGeneralRatingDetails
        val recommendationRatingDetails = binding.layoutGeneralRatingDetailsHorizontal

        containerLayout.show()

        // A count of exactly 1 uses the singular text; every other count, including 0, goes
        // through the plural template.
        val basedOnText = if (ratingSummary.count.toLong() == 1L) {
            languageWords.pages.rating["based_on_one_review"]
        } else {
            val template = languageWords.pages.rating["based_on_more_than_one_review"]

            // Counts are shortened to one decimal in English digits: 1500 gives "1.5K", 2400000
            // gives "2.4M", and 999 stays "999".
            val formattedCount = when {
                ratingSummary.count >= 1000000000 -> "%.1fB".format(Locale.ENGLISH, ratingSummary.count / 1_000_000_000.0)
                ratingSummary.count >= 1000000 -> "%.1fM".format(Locale.ENGLISH, ratingSummary.count / 1_000_000.0)
                ratingSummary.count >= 1000 -> "%.1fK".format(Locale.ENGLISH, ratingSummary.count / 1_000.0)
                else -> ratingSummary.count.toString()
            }

            // The template must exist, because the !! throws if the lookup gives null; every
            // "{value}" in it is replaced with the formatted count.
            template!!.replace("{value}", formattedCount)
        }



        // After each call exactly one of the two detail layouts is visible.
        if (ratingSummary.recommendation!=null){
            recommendationRatingDetails.show()
            generalRatingDetails.hide()

            val rating = ratingSummary.rating.toString()

            binding.tvAvgRecommendation.text = rating
            binding.tvBasedOnRatingHorizontal.text = basedOnText
            val percentage = if (isArabicLocale()) "${ratingSummary.recommendation.toInt()}%" else "${ratingSummary.recommendation.toInt()}%"
            binding.tvRecommendation.text = percentage
            binding.tvRecommended.text = languageWords.pages.rating["recommended"]

        }else{
            recommendationRatingDetails.hide()
            generalRatingDetails.show()

            val rating = ratingSummary.rating.toString()

            binding.tvAvgRating.text = rating
            binding.tvBasedOnRating.text = basedOnText


            avgRatingBar.setRating(ratingSummary.rating.toFloat())
            // The stars are anchored to the right for Arabic and to the left otherwise.
            avgRatingBar.setGravity(if (isArabicLocale()) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left)
        }

        binding.tvRatingGeneralTitle.text = "${languageWords.pages.categories["filter_rating"]} ${languageWords.pages.rating["general"]}"

        if (hideTopSeparator){
            binding.topSeparator.hide()
        }

        // With no reviews map, the five rows keep whatever they last showed. Keys "1" to "5" map
        // to the rows in order: 40.0 shows "40%", 12.5 shows "12.5%", and a missing key shows "0%"
        // with an empty bar. A key that is present with a null value counts as 0.
        ratingSummary.reviews?.let { reviews ->
            val textViews = listOf(binding.ratingProgressPercentage1, binding.ratingProgressPercentage2, binding.ratingProgressPercentage3, binding.ratingProgressPercentage4, binding.ratingProgressPercentage5)
            val progressBars = listOf(binding.progress1, binding.progress2, binding.progress3, binding.progress4, binding.progress5)
            val ratingLabels = listOf(binding.tvRate1, binding.tvRate2, binding.tvRate3, binding.tvRate4, binding.tvRate5)

            for (i in 1..5) {
                val ratingKey = i.toString()
                ratingLabels[i-1].text = ratingKey
                if (reviews.containsKey(ratingKey)) {
                    val percentage = reviews[ratingKey] ?: 0.0
                    val percentageText = if (percentage % 1 == 0.0)
                        "%.0f%%".format(Locale.ENGLISH, percentage)
                    else
                        "%.1f%%".format(Locale.ENGLISH, percentage)

                    textViews[i-1].text = percentageText
                    // The bar's progress is given the same raw value as the text.
                    progressBars[i-1].setProgress(percentage.toFloat())
                } else {
                    textViews[i-1].text = "0%"
                    progressBars[i-1].setProgress(0f)
                }
            }
        }
    }
}
