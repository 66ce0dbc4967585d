/*
 * Shows one custom field, passed in the arguments, as a two-column table in a bottom sheet. Each
 * sub-field becomes a row holding its name, a vertical divider, and then one of three things: its
 * value as text, a browse link for a Url, or a download link for a File. createValueView and
 * createActionView build the cells, and onViewCreated walks the sub-fields in order, picks the
 * cell type for each and appends the rows. Without the argument, only the close button is wired
 * and the title is null.
 */
package com.elmerio.features.store.productDetails.subControllers.customFields

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.CustomField
import com.elmerio.models.CustomField.Field
import com.elmerio.models.CustomField.Type
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.ui.binding.CustomFieldsBinding
import javax.inject.Inject
import app.util4.DateUtils
import app.util4.DimensionUnit
import app.util4.TableRowStyler
import app.util4.createIconDrawable
import app.util4.dpToPx
import app.util4.isArabicLocale as isRTL
import app.util4.openUrl
import app.util4.resolveColor
import app.util4.scaleByDensity
import app.util4.setFontTypeface
import app.util4.setLocalizedDrawable
import app.util4.toPixels
import app.util4.underlineText

class CustomFieldsSheetFragment: Hilt_CustomFieldsSheetFragment<CustomFieldsBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords

    private val customFieldLazy by argument<CustomField>()
    var subtitle = ""

    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { }

    /**
     * Builds a cell with a leading icon drawn from the first code point of icon in the remixicon
     * font. A Url field shows the browse word and opens the link with an ACTION_VIEW intent; any
     * other type shows the download word and opens the url through openUrl.
     */
    private fun createActionView(url: String, icon: String, fieldType: Type): ElmerioTextView {
        // Falls back to the fragment's context when the binding or the table is already gone.
        val context = binding?.tableLayout?.context ?: requireContext()

        return ElmerioTextView(context, null).apply {

            id = View.generateViewId()
            // Width 0 with weight 1 lets this cell share the row's width with the label cell,
            // which uses the same params.
            layoutParams = TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                1f
            )
            textSize = 14f
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.CENTER
            setTextColor(resolveColor(R.color.primaryText))
            setFontTypeface(FontTypeface.MEDIUM)
            setPadding(12f.dpToPx(), 8f.dpToPx(), 12f.dpToPx(), 8f.dpToPx())

            val iconDrawable = createIconDrawable(
                context,
                icon.codePointAt(0),
                requireContext().getColor(R.color.primaryText).toLong(),
                14f.toPixels(DimensionUnit.DP),
                "remixicon.ttf",
                true
            )

            setLocalizedDrawable(iconDrawable)
            compoundDrawablePadding = scaleByDensity(8f).toInt()

            if (fieldType == Type.Url) {
                var actionText = languageWords.getWord("browse")
                text = actionText
                underlineText(actionText.orEmpty())

                setOnClickListener {
                    // Handle external link click
                    try {
                        this.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // No app can open this link.
                    }
                }
            } else  {
                var actionText = languageWords.pages.thankYou["download"]
                text = actionText
                underlineText(actionText.orEmpty())

                setOnClickListener {
                    // subtitle keeps the url of the last download link tapped.
                    subtitle = url
                    // The file at the url is opened for viewing, as a Url field's link is.
                    this.context.openUrl(url)
                }

            }
        }
    }

    /**
     * Label cells pass formatSpecificType as false, so only a Date field's value, never its name,
     * goes through DateUtils.formatShortDate. For example, a Date sub-field's name is shown as
     * written, while its value is shown in short date form.
     */
    private fun createValueView(value: String, field: Field, formatSpecificType: Boolean, valueTypeFace: FontTypeface): TextView {
        val context = binding?.tableLayout?.context

        return TextView(context).apply {

            layoutParams = TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                1f
            )

            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.CENTER
            setPadding(
                12f.dpToPx(),
                8f.dpToPx(),
                12f.dpToPx(),
                8f.dpToPx()
            )

            setTextColor(requireContext().getColor(R.color.primaryText))
            textSize = 14f
            setFontTypeface(valueTypeFace)

            // Text, Number and Url values, and any value with formatSpecificType false, are shown
            // unchanged.
            text = if (field.type == Type.Date && formatSpecificType) {
                DateUtils.formatShortDate(value)
            } else {
                value
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // header
        binding?.apply {
            btnClose.setOnClickListener {
                dismiss()
            }

            // A missing argument leaves the title as null.
            tvTitle.text = customFieldLazy?.name
        }

        customFieldLazy?.let { field ->
            val totalFields = field.fields.size

            // Rows follow the order of field.fields; an empty list adds no rows.
            for (itemValue in field.fields) {
                val tableRowLayout = TableRow(binding?.tableLayout?.context).apply {
                    layoutParams = TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER

                    // A null value becomes an empty string, so the value cell or the link's url is
                    // empty.
                    val value = itemValue.value ?: ""

                    // Label view
                    addView(createValueView(itemValue.name.orEmpty(), itemValue, false, FontTypeface.NORMAL))

                    // Vertical divider
                    addView(TableRowStyler.createVerticalDivider(binding?.tableLayout?.context ?: requireContext()))

                    when (itemValue.type) {
                        Type.Text,
                        Type.Number,
                        Type.Date -> {
                            addView(createValueView(value, itemValue, true, FontTypeface.MEDIUM))
                        }

                        Type.Url -> {
                            // Chooses one of two icon glyphs depending on isRTL().
                            val icon = if (isRTL()) "\uea70" else "\uea66"
                            addView(createActionView(value,icon, itemValue.type))
                        }
                        Type.File -> {
                            addView(createActionView(value,"\uec5a", itemValue.type))
                        }
                    }

                    // Apply corners based on position
                    TableRowStyler.styleRowCorners(
                        this,
                        totalFields,
                        requireContext(),
                        binding?.tableLayout,
                        R.color.secondaryBackground,
                        2131101295
                    )
                }

                // The row is added before the divider check, so childCount already includes it.
                binding?.tableLayout?.addView(tableRowLayout)

                // Add horizontal divider between rows (except for the last row)
                if (binding?.tableLayout?.childCount != totalFields) {
                    // The divider is added inside the row, after its value cell. Starting from an
                    // empty table with 3 fields, the counts are 1 and 2 for the first two rows, so
                    // they get a divider, and 3 for the last row, so it does not.
                    tableRowLayout.addView(TableRowStyler.createHorizontalDivider(binding?.tableLayout?.context ?: requireContext()))
                }
            }

        }
    }

    /**
     * The inflated layout receives the language words for use by its own bindings.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CustomFieldsBinding {
        return CustomFieldsBinding.inflate(inflater, container, false).apply {
            this.languageWords = this@CustomFieldsSheetFragment.languageWords
        }
    }


}
