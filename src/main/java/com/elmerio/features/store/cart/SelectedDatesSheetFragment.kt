/*
 * Shows a bottom sheet with a table built from the strings passed under the "dates" argument.
 * onViewCreated splits each string at its first space into a date and an optional time. It builds
 * one TableRow per string from cells made by createIconView and adds the rows to the binding's
 * tableLayout in list order. Each row is styled by styleRowCorners with the list size, and every
 * row except the last gets an extra thin view. The sheet keeps no state of its own; getViewModel
 * gives the base class an EmptyViewModel.
 */
package com.elmerio.features.store.cart

import com.elmerio.bases.BaseBottomSheetFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CustomFieldsBinding
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.dpToPx
import app.util4.setFontTypeface
import app.util4.createIconDrawable
import app.util4.setLocalizedDrawable
import app.util4.resolveColor
import app.util4.scaleByDensity
import app.util4.TableRowStyler.styleRowCorners
import app.util4.toPixels

@AndroidEntryPoint
class SelectedDatesSheetFragment :
    Hilt_SelectedDatesSheetFragment<CustomFieldsBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CustomFieldsBinding {
        // The injected languageWords is passed into the binding so the layout's bound texts can
        // read it.
        return CustomFieldsBinding.inflate(inflater, container, false).apply {
            languageWords = this@SelectedDatesSheetFragment.languageWords
        }
    }

    /**
     * Null when the fragment has no arguments or no "dates" list; in that case onViewCreated adds
     * no rows and the table stays empty.
     */
    private val selectedDates: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("dates")
    }

    /**
     * Builds one table cell: its text, at most two lines with an end ellipsis, and a leading icon
     * drawn from the first code point of iconChar in the bundled icon font, tinted with iconColor.
     */
    private fun createIconView(text: String, iconChar: String, iconColor: Int, weight: Float): ElmerioTextView {
        return ElmerioTextView(binding?.tableLayout?.context ?: requireContext(), null).apply {
            id = View.generateViewId()
            // A width of 0 plus a weight makes the row split its width by weight, so a date cell
            // (weight 1) beside a time cell (weight 2) gets one third of the space left after the
            // separator.
            layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
            setText(text)
            textSize = 14f
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = android.view.Gravity.CENTER
            setTextColor(resolveColor(R.color.defaultBlack))
            setFontTypeface(FontTypeface.NORMAL)
            setPadding(dpToPx(12f), dpToPx(8f), dpToPx(12f), dpToPx(8f))
            setLocalizedDrawable(createIconDrawable(
                context,
                iconChar.codePointAt(0),
                iconColor.toLong(),
                14f.toPixels(DimensionUnit.DP),
                "remixicon.ttf",
                true
            ))
            compoundDrawablePadding = scaleByDensity(16f).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting dismissWithAnimation first makes dismiss slide the bottom sheet down instead of
        // removing it at once.
        binding?.btnClose?.setOnClickListener {
            (dialog as? BottomSheetDialog)?.dismissWithAnimation = true
            dismiss()
        }
        binding?.tvTitle?.text = languageWords.getWord("reservations")
        selectedDates?.forEach { dateString ->
            val date = dateString.substringBefore(" ")
            // For "a b" the date is "a" and the time is "b"; a string with no space keeps all of
            // its text as the date and gets an empty time, so no separator or time cell is added.
            val time = dateString.substringAfter(" ", "")
            TableRow(binding?.tableLayout?.context).apply {
                layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = android.view.Gravity.CENTER
                addView(createIconView(date,"\uEB27",requireContext().getColor(R.color.defaultBlack),1f))
                if(time.isNotEmpty()){
                    // Vertical separator between the date and the time
                    val view = View(binding?.tableLayout?.context ?: requireContext()).apply {
                        layoutParams = TableRow.LayoutParams(
                            3, // Width = 3px
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ).apply {
                            topMargin = 40
                            bottomMargin = 40
                        }
                        setBackgroundColor(context.getColor(R.color.white25))
                    }
                    addView(view)
                    addView(createIconView(time,"\uF20F",requireContext().getColor(R.color.defaultBlack),2f))
                }
                // This is the total number of date strings, not this row's position; it is passed
                // to styleRowCorners and compared with the table's row count below.
                val cornersIndex = selectedDates?.size ?: 0
                styleRowCorners(this, cornersIndex, requireContext(), binding?.tableLayout, R.color.tableRowBackground, R.color.iconGray)

                binding?.tableLayout?.addView(this)
                // Divider for every row except the last one
                if(
                    binding?.tableLayout?.childCount != cornersIndex
                ){
                    // childCount counts rows only, because this view goes into the row itself;
                    // with 3 dates, rows 1 and 2 get it, and row 3, whose addition brings
                    // childCount to 3, does not.
                    val view = View(binding?.tableLayout?.context ?: requireContext()).apply {
                        layoutParams = TableLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                        )
                        setBackgroundColor(context.getColor(R.color.white25))
                    }
                    this.addView(view)
                }

            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return emptyViewModel
    }
}
