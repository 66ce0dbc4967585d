/*
 * Shows one ordered product's options as a two-column table inside a sheet. Each row has a label
 * column, a thin vertical divider and a value column. The product comes from the "product"
 * argument, and onViewCreated adds one row per option, then rows for reservations, codes and
 * files, in that order. Each row goes through styleRowCorners, is added to optionsTable and then
 * to addDivider, all using the same item count from OrderProductHelper. createLabelView builds
 * plain and date-formatted text cells, while createValueView builds icon cells whose taps open a
 * map, open a link or copy the text.
 */
package com.elmerio.features.store.orderDetails.subControllers

import kotlinx.coroutines.channels.Channel
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.orders.cells.OrderProductHelper
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.FieldsType
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CustomFieldsBinding
import app.util4.DateUtils
import app.util4.ProductUtils
import app.util4.DimensionUnit
import app.util4.isValidDateFormat
import app.util4.createIconDrawable
import app.util4.formatReservationTime
import app.util4.isArabicLocale
import app.util4.TableRowStyler.createVerticalDivider
import app.util4.dpToPx
import app.util4.loadImage
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.scaleByDensity
import app.util4.setCornerRadii
import app.util4.setFontTypeface
import app.util4.setLocalizedDrawable
import app.util4.setMarginsDefault
import app.util4.TableRowStyler.styleRowCorners
import app.util4.toPixels
import app.util4.underlineText
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OrderProductOptionsSheetFragment : Hilt_OrderProductOptionsSheetFragment<CustomFieldsBinding, EmptyViewModel>() {
    /**
     * Injected by Hilt and read while building rows and the binding; reading it before injection
     * throws, as it is lateinit.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Starts empty; pendingOrderId reads and writes this same field.
     */
    var pendingUrl: String = ""

    /** Events of the sheet's link work, such as CompletedEvent; buffered, so a send never waits. */
    val events = Channel<Any>(Channel.UNLIMITED)

    /** [pendingUrl] under the name the copy listener sets it by. */
    var pendingOrderId: String
        get() = pendingUrl
        set(value) { pendingUrl = value }

    /** The store's words, whose mobile-app strings the copy listener reads. */
    fun getAppSettings(): LanguageWords = languageWords

    /**
     * Read once, on first access, from the "product" argument; a missing argument or one of
     * another type gives null, and then only the header and close button are set up, with no rows
     * built.
     */
    private val orderProduct: OrderProduct? by lazy {
        arguments?.get("product") as? OrderProduct
    }

    override val viewModel: EmptyViewModel by viewModels()

    /**
     * Registered as a field so that registration happens during construction, which the Activity
     * Result API requires before the fragment is created; the callback ignores the granted
     * permissions.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    /**
     * Appends a full-width, 1-pixel-high view inside the row, not the table, unless the table's
     * child count has reached count. Because it runs right after the row is added, the last row
     * gets none: with count 3, adding the third row makes childCount 3 and the call returns.
     */
    fun addDivider(row: TableRow, count: Int) {
        if (binding?.optionsTable?.childCount == count) return

        val context = binding?.optionsTable?.context ?: requireContext()
        val dividerView = View(context).apply {
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                1
            )
            setBackgroundColor(context.getColor(R.color.divider))
        }

        row.addView(dividerView)
    }

    /**
     * Builds a weighted cell (width 0, weight 1) of at most two ellipsized lines, sized in sp.
     * With a null typeValue the text is shown as is; otherwise text must be non-null, and it is
     * reformatted by field type only when it matches that type's pattern.
     */
    fun createLabelView(text: String?, textSize: Float, typeFace: FontTypeface, typeValue: String?): TextView {
        val context = binding?.optionsTable?.context
        return TextView(context).apply {
            layoutParams = TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                1f
            )
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            maxLines = 2
            textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
            setTextColor(requireContext().getColor(R.color.textTitlePrimary))
            setPadding(12f.dpToPx, 8f.dpToPx, 12f.dpToPx, 8f.dpToPx)

            // Apply text size
            this.setTextSize(textSize)

            // Apply font typeface
            setFontTypeface(typeFace)

            // Date values in yyyy-MM-dd get the short date form. Datetime values in yyyy-MM-dd
            // hh:mm aa use the 12-hour formatter under an Arabic default locale and the same
            // pattern otherwise. Time values in hh:mm aa only get AM/PM translated under Arabic.
            // Example: Time "09:30 AM" under an English locale is shown unchanged.
            val formattedText = typeValue?.let { type ->
                val data = text!!
                when (FieldsType.fromValue(type, true)) {
                    FieldsType.Date -> {
                        if (ProductUtils.isValidDateFormat(data, "yyyy-MM-dd")) DateUtils.formatShortDate(data) else data
                    }

                    FieldsType.Datetime -> {
                        if (ProductUtils.isValidDateFormat(data, "yyyy-MM-dd hh:mm aa")) {
                            if (Locale.getDefault().language == "ar") {
                                DateUtils.formatDateTime12h(data)
                            } else {
                                DateUtils.formatDateWithPattern(data, "yyyy-MM-dd hh:mm aa", false)
                            }
                        } else data
                    }

                    FieldsType.Time -> {
                        if (ProductUtils.isValidDateFormat(data, "hh:mm aa") && Locale.getDefault().language == "ar") {
                            DateUtils.translateAmPm(data)
                        } else data
                    }

                    else -> data
                }
            } ?: text

            this.text = formattedText
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Sets the header from the product name; the row loops below do nothing when the
            // product or any of its lists is null.
            productNameText.text = orderProduct?.name
            closeButton.setOnClickListener { dismiss() }
        }

        // Process options
        orderProduct?.options?.forEach { option ->
            TableRow(binding?.optionsTable?.context).apply {
                layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER

                // Add label column
                addView(
                    createLabelView(
                        option.name,
                        14f,
                        FontTypeface.MEDIUM,
                        option.type
                    )
                )

                // Add vertical divider
                val context = binding?.optionsTable?.context ?: requireContext()
                addView(context.createVerticalDivider())

                // Add value column based on option type
                val valueString = OrderProductHelper.getOptionValue(option)
                // The value column depends on the field type; a type not listed here gets no value
                // cell, leaving the row with only its label and divider.
                when (FieldsType.fromValue(option.type, true)) {
                    FieldsType.ColorPicker,
                    FieldsType.RadioColor -> {
                        // Values longer than six characters lose a leading "ff", so "ff1a2b3c"
                        // becomes "1a2b3c"; shorter values, or longer ones without that prefix,
                        // stay as they are. The result is both shown and parsed for the icon
                        // color.
                        val color = if (valueString.length > 6) valueString.removePrefix("ff") else valueString
                        createValueView(
                            text = color,
                            iconCode = "\uf3c1",
                            iconColor = color.parseColorOrDefault(),
                            fieldsType = option.type,
                            copyContent = true
                        ).also {
                            addView(it)
                        }
                    }

                    // These types reuse the label cell with the option's type, so Date, Datetime
                    // and Time values get the same formatting as in createLabelView.
                    FieldsType.Text,
                    FieldsType.Number,
                    FieldsType.Time,
                    FieldsType.Datetime,
                    FieldsType.Date,
                    FieldsType.Checkbox,
                    FieldsType.Textarea,
                    FieldsType.ProductInfo,
                    FieldsType.Radio -> {
                        addView(
                            createLabelView(
                                valueString,
                                14f,
                                FontTypeface.NORMAL,
                                option.type
                            )
                        )
                    }

                    FieldsType.Image,
                    FieldsType.RadioImage -> {
                        // Fixed 44 dp height with weight 0.22, a 130 dp margin on the end side
                        // (start side under an Arabic locale), 4 dp rounded corners and 8 dp
                        // padding; the image is loaded from the value string.
                        val imageView = ShapeableImageView(binding?.optionsTable?.context).apply {
                            val h = 44f.dpToPx
                            layoutParams = TableRow.LayoutParams(
                                0,
                                h,
                                0.22f
                            )
                            scaleType = ImageView.ScaleType.FIT_XY

                            loadImage(valueString)
                            val imgRadius = 4f.toPixels(DimensionUnit.DP)
                            val imgPadd = 8f.dpToPx
                            if (ProductUtils.isArabicLocale()) setMarginsDefault(start = 130f.dpToPx)
                            else setMarginsDefault(end = 130f.dpToPx)

                            setCornerRadii(imgRadius, imgRadius, imgRadius, imgRadius)
                            setPadding(imgPadd, imgPadd, imgPadd, imgPadd)
                        }
                        addView(imageView)
                    }

                    FieldsType.Map -> {
                        // The value holds "latitude,longitude"
                        val coordinates = option.value as String
                        // Reads option.value directly rather than the helper's string: the text
                        // before the first comma is the latitude and the text after the last comma
                        // is the longitude, so "24.71,46.67" gives LatLng(24.71, 46.67); a
                        // non-numeric part throws NumberFormatException.
                        val latLng = LatLng(
                            coordinates.split(",").first().toDouble(),
                            coordinates.split(",").last().toDouble()
                        )
                        addView(
                            createValueView(
                                text = option.mapDescription ?: "",
                                iconCode = "\uef0a",
                                iconColor = requireContext().getColor(R.color.textTitlePrimary),
                                fieldsType = option.type,
                                mapLoc = latLng,
                                copyContent = true
                            )
                        )
                    }

                    FieldsType.File -> {
                        addView(
                            createValueView(
                                text = valueString,
                                iconCode = "\uec5a",
                                iconColor = requireContext().getColor(R.color.textTitlePrimary),
                                fieldsType = option.type,
                                copyContent = true
                            )
                        )
                    }

                    else -> {}
                }
            }.let { row ->
                val count = OrderProductHelper.countOrderItems(orderProduct!!)
                val context = requireContext()
                // Styling happens before the row joins the table and addDivider runs after, so the
                // divider check sees the table with this row included; the count is fetched again
                // for every option row.
                row.styleRowCorners(
                    count, context,
                    binding?.optionsTable, R.color.surfacePrimary, R.color.strokeSecondary
                )
                binding?.optionsTable?.addView(row)
                addDivider(row, count)
            }
        }

        // The reservation key joins two looked-up words with a space; a missing word appears as
        // "null" through the string template.
        orderProduct?.productReservations?.forEach {
            addInfoRow(
                "${languageWords.mobileApp.strings["time"]}" + " " +
                        "${languageWords.pages.checkout["booking"]}",
                ProductUtils.formatReservationTime(it),
                smallText = true
            )
        }

        // Code rows copy on tap; a null code becomes an empty cell.
        orderProduct?.codes?.forEach {
            addInfoRow(
                languageWords.pages.orders["codes"],
                it.code ?: "",
                copyContent = true
            )
        }

        // File rows show the download word and open the URL; a null name or URL becomes an empty
        // string.
        orderProduct?.files?.forEach {
            addInfoRow(
                it.name ?: "",
                it.url ?: "",
                isFile = true
            )
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Hands the store's words to the layout binding through its lang variable, so the layout can
     * read them.
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return CustomFieldsBinding.inflate(layoutInflater, viewGroup, false).also {
            it.lang = languageWords
        }
    }

    /**
     * Appends one key/value row after the rows already in the table. The key cell gets no field
     * type, so it is never date-formatted. The value cell is a download link when isFile is set,
     * else a copy-on-tap cell when copyContent is set, else plain text at 12 or 14 sp depending on
     * smallText. orderProduct must be non-null here because of the !! in the count.
     */
    fun addInfoRow(
        key: String?,
        value: String,
        smallText: Boolean = false,
        copyContent: Boolean = false,
        isFile: Boolean = false
    ) {
        val row = TableRow(binding?.optionsTable?.context).apply {
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER

            addView(
                createLabelView(
                    key,
                    14f,
                    FontTypeface.MEDIUM,
                    null
                )
            )

            val context = binding?.optionsTable?.context ?: requireContext()
            addView(context.createVerticalDivider())

            if (isFile) {
                addView(
                    createValueView(
                        text = value,
                        iconCode = "\uec5a",
                        iconColor = requireContext()
                            .getColor(R.color.textTitlePrimary),
                        fieldsType = null,
                        isDownloadable = true
                    )
                )
            } else if (copyContent) {
                addView(
                    createValueView(
                        text = value,
                        iconCode = "\uecd5",
                        iconColor = requireContext()
                            .getColor(R.color.colorPrimary),
                        fieldsType = null,
                        copyContent = true
                    )
                )
            } else {
                addView(
                    createLabelView(
                        text = value,
                        textSize = if (smallText) 12f else 14f,
                        typeFace = FontTypeface.NORMAL,
                        typeValue = null
                    )
                )
            }
        }

        val count = OrderProductHelper.countOrderItems(orderProduct!!)

        row.styleRowCorners(
            count, requireContext(),
            binding?.optionsTable, R.color.surfacePrimary, R.color.strokeSecondary,
        )
        binding?.optionsTable?.addView(row)
        addDivider(row, count)
    }

    /**
     * Builds a weighted value cell whose icon is the first code point of iconCode drawn from
     * remixicon.ttf at 14 dp; an empty iconCode leaves the cell without an icon. The tap action is
     * chosen in order: a Map type opens a geo URI, a File type or isDownloadable opens the text as
     * a link, and otherwise copyContent makes a tap copy the text. Because Map and File are
     * checked first, copyContent has no effect for them.
     */
    fun createValueView(
        text: String,
        iconCode: String,
        iconColor: Int,
        fieldsType: String?,
        mapLoc: LatLng? = null,
        copyContent: Boolean = false,
        isDownloadable: Boolean = false,
    ): ElmerioTextView {
        val context = binding?.optionsTable?.context ?: requireContext()

        return ElmerioTextView(context, null).apply {
            id = View.generateViewId()

            layoutParams = TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                1f
            )

            this.text = text
            textSize = 14f
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(resolveColor(R.color.textTitlePrimary))
            setFontTypeface(FontTypeface.NORMAL)
            setPadding(
                12f.dpToPx,
                8f.dpToPx,
                12f.dpToPx,
                8f.dpToPx
            )

            val iconDrawable = if (iconCode.isNotEmpty()) {
                ProductUtils.createIconDrawable(
                    context,
                    iconCode.codePointAt(0),
                    iconColor.toLong(),
                    14f.toPixels(DimensionUnit.DP),
                    "remixicon.ttf",
                    true
                )
            } else null

            if (iconDrawable != null)
                setLocalizedDrawable(
                    iconDrawable
                )
            compoundDrawablePadding =
                scaleByDensity(8 * 2f).toInt()

            when {
                // Underlines the text, and a tap opens a geo URI for mapLoc, such as
                // geo:24.71,46.67; with a null mapLoc the tap does nothing.
                FieldsType.fromValue(fieldsType, true) == FieldsType.Map -> {
                    underlineText(text)
                    setOnClickListener {
                        mapLoc?.let { location ->
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("geo:${location.latitude},${location.longitude}")
                                )
                            )
                        }
                    }
                }

                // The visible text becomes the download word, with an empty underline if that word
                // is missing. Inside the click handler, text is the function parameter, which
                // shadows the view's property, so the original URL is what gets opened; when no
                // app can open it, the tap does nothing.
                FieldsType.fromValue(fieldsType, true) == FieldsType.File
                        || isDownloadable -> {

                    val downloadText = languageWords.pages.thankYou["download"]
                    this.text = downloadText
                    underlineText(downloadText ?: "")
                    setOnClickListener {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
                        } catch (e: ActivityNotFoundException) {
                            // No app can open this link.
                        }
                    }
                }

                else -> {
                    // Copies the original text, with the text itself as the clip label; no
                    // listener is set when copyContent is false.
                    if (copyContent) {
                        setOnClickListener {
                            val clipboard = context.getSystemService(ClipboardManager::class.java)
                            clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
                        }
                    }
                }
            }
        }
    }
}
