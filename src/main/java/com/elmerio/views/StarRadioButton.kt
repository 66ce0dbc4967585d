/*
 * Lays out a radio button beside a star rating bar in one horizontal row. The radio is tinted with
 * the brand color and the stars are aligned to the right; setRating forwards to the bar.
 */
package com.elmerio.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import app.ui.binding.StarRadioButtonBinding
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import app.util4.getBrandColor

class StarRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {
    private val binding: StarRadioButtonBinding = StarRadioButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Cast on every access, so this throws ClassCastException if the layout's leading view is not
     * an AppCompatRadioButton.
     */
    val radioButton: AppCompatRadioButton
        get() = binding.leadingView as AppCompatRadioButton
    val ratingBar: SimpleRatingBar
        get() = binding.trailingView as SimpleRatingBar

    init {
        orientation = HORIZONTAL
        radioButton
            .setButtonTintList(ColorStateList.valueOf(getBrandColor()))
        ratingBar
            .setGravity(SimpleRatingBar.Gravity.Right)
    }

    fun setRating(rate: Float) {
        ratingBar
            .setRating(rate)
    }

}
