/*
 * Shows two radio buttons for male and female and pre-checks the one matching gender. The sheet
 * closes as soon as either radio becomes checked. All styling and state are applied once in
 * onFirstViewCreated: a rounded card background and a brand-coloured button tint on both radios.
 * gender is read only there, so the opener must set it before the view is created. The check
 * listeners do nothing but dismiss.
 */
package com.elmerio.features.store.profile.subControllers

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SelectGenderBinding
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.UiHelpers.createRoundedDrawable
import androidx.viewbinding.ViewBinding as ViewBindingBase
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setNormalTypeface
import app.util4.toPixels

@AndroidEntryPoint
class SelectGenderSheetFragment
    :
    Hilt_SelectGenderSheetFragment<SelectGenderBinding, EmptyViewModel>() {

    @JvmField
    @Inject
    var languageWords: LanguageWords? = null

    /** The user's gender as the opener gives it; its radio starts checked. */
    var gender: User.GenderType? = null


    override fun getViewModel(): BaseViewModel {
        throw NullPointerException()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindingBase {
        return SelectGenderBinding.inflate(inflater, container, false).apply {
            languageTextObj = languageWords
        }
    }

    override fun onFirstViewCreated() {
        // If the binding is not a SelectGenderBinding, the method returns before any styling is
        // done.
        with(binding as? SelectGenderBinding ?: return) {

            // The corner radius is 8 dp converted to pixels, so the rounding looks the same on
            // every screen density.
            val radius = 8f.toPixels(DimensionUnit.DP)
            // container!! assumes the layout has this view and throws if it is null.
            container!!.background = createRoundedDrawable(
                radius = radius,
                color = container.resolveColor(R.color.cardBackgroundColor)
            )

            val brandTint = getBrandColor()
            // Only the enabled state is listed, and it maps to the brand colour.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(brandTint)
            )

            this?.maleRadio?.apply {
                setSupportButtonTintList(colorStateList)
                setNormalTypeface()
                // isChecked is set before the listener is attached, so pre-checking the user's
                // gender does not immediately dismiss the sheet.
                isChecked = gender == User.GenderType.Male
                // Only a change to checked closes the sheet; a radio turning off is ignored.
                setOnCheckedChangeListener { _, isChecked -> if (isChecked) dismiss() }
            }

            this?.femaleRadio?.apply {
                setSupportButtonTintList(colorStateList)
                setNormalTypeface()
                // A null gender matches neither branch, so both radios start unchecked.
                isChecked = gender == User.GenderType.Female
                setOnCheckedChangeListener { _, isChecked -> if (isChecked) dismiss() }

            }


        }
    }

}
