/*
 * Serves one of four row kinds through a single RecyclerView adapter, chosen once by the viewType
 * given at construction: selected cart options, attached images, a media player's settings rows,
 * or the option lines of an order's products. The untyped fields items, callback, extra and host
 * hold each mode's data and listeners. Every method switches on viewType and casts those fields to
 * that mode's types, so callers must fill them with the right types before the list is laid out.
 * onCreateViewHolder builds the mode's row view and onBindViewHolder fills it and wires its
 * clicks. In the image mode, selectImage keeps the selected holder in host and reports the chosen
 * image's url to the callback.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.Media3UiAccess
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bridge.CallbackDispatcher
import app.cart.holder.ActionClickListener
import app.cart.holder.ReservationsDialog as SelectedOrderOptionCell
import app.callbacks.StringUtils
import app.coroutines.SwitchCallback
import app.gifting.GiftingSheetCallback
import app.orders.cells.OrderOptionView as OrderOptionCell
import app.orders.details.OrderDetailsCallback
import app.orders.details.OrderDetailsOptionCallback
import app.selection.OptionClickListener
import app.trigger.MultiModuleLogSupplier
import app.ui.adapters.ClickRouter
import app.ui.binding.AttachmentItemBinding
import app.ui.binding.OrderOptionBinding
import app.ui.binding.CellSelectedOrderOptionBinding as SelectedOptionBinding
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elmerio.models.ImageModel
import com.elmerio.models.OrderProduct
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import java.text.SimpleDateFormat
import java.util.Locale
import tasks.CardSyncTask
import app.util4.DateUtils
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.isValidDateFormat
import app.util4.loadImage
import app.util4.setClickAction
import app.util4.underlineText
import ui.holders.ImageItemViewHolder

/**
 * The viewType picks one of four row layouts, and items, callback, extra and host hold different
 * types in each one. In mode 0 they are the ProductOption list, the SelectedOption list, the
 * currency code and a SwitchCallback. In mode 1 they are the ImageModel list, a
 * GiftingSheetCallback and the selected holder. In mode 2 they are the title, subtitle and icon
 * arrays plus the player's control view. In any other mode they are the OrderProduct list, an
 * OrderDetailsOptionCallback, the currency code and an OrderDetailsCallback.
 */
class MultiTypeAdapter3(@JvmField val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: Any? = null

    @JvmField
    var callback: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * In mode 1 this changes as the user picks rows: selectImage replaces it with the newly
     * selected holder, and binding checks it for null to decide on a first selection.
     */
    @JvmField
    var host: Any? = null

    /** Mode 0's fields under the names the cart's order-options row gives them. */
    @Suppress("UNCHECKED_CAST")
    var productOptions: ArrayList<ProductOption>?
        get() = items as ArrayList<ProductOption>?
        set(value) {
            items = value
        }

    /**
     * The getter casts to a non-null list, so reading it while callback is still null throws; mode
     * 0 needs this set before getItemCount runs, which casts callback the same way.
     */
    @Suppress("UNCHECKED_CAST")
    var selectedOptions: ArrayList<SelectedOption>
        get() = callback as ArrayList<SelectedOption>
        set(value) {
            callback = value
        }

    /**
     * Shares extra with onItemRemoved, so the two aliases are only meaningful in their own modes.
     */
    var currency: String?
        get() = extra as String?
        set(value) {
            extra = value
        }

    /** The click on an option's reservations: it gets the reservation dates. */
    @Suppress("UNCHECKED_CAST")
    var onItemClick: ((ArrayList<String>) -> Unit)?
        get() = host as ((ArrayList<String>) -> Unit)?
        set(value) {
            host = value
        }

    /** Mode 1: runs when the user removes an attached image, before it leaves the list. */
    @Suppress("UNCHECKED_CAST")
    var onItemRemoved: (() -> Unit)?
        get() = extra as (() -> Unit)?
        set(value) {
            // Stored in extra, which mode 1 does not use for anything else.
            extra = value
        }

    /** Mode 3: the order's option lines, their prices in [currency]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: ArrayList<OrderProduct>, currency: String) {
        // The whole list and currency are replaced at once, so every row is redrawn rather than
        // diffed.
        items = products
        extra = currency
        notifyDataSetChanged()
    }

    /**
     * Modes 1 and 3 start with empty lists so getItemCount returns 0 before any data arrives; mode
     * 3 also gets an empty currency so the binding cast to String succeeds.
     */
    init {
        when (viewType) {
            1 -> {
                items = ArrayList<ImageModel?>()
            }

            3 -> {
                items = ArrayList<OrderProduct>()
                extra = ""
            }
        }
    }

    /**
     * Builds the mode 2 adapter for a player's control view from parallel arrays of titles and
     * icons, one entry per row.
     */
    constructor(host: PlayerControlView, items: Array<String>, extra: Array<Drawable?>) : this(viewType = 2) {
        this.host = host
        this.items = items
        // Subtitles start as all nulls, one slot per title, so each row's subtitle is hidden until
        // a caller fills its slot.
        callback = arrayOfNulls<String>(items.size)
        this.extra = extra
    }

    /**
     * Marks the tapped holder selected, clears the mark on the previously selected holder if it is
     * a different one, and stores the new one in host so only one row stays marked. The callback
     * then gets the image's url, and is skipped when the image or its url is null.
     */
    fun selectImage(holder: ImageItemViewHolder, image: ImageModel?){
        holder.setSelectedState(true)
        if(host as ImageItemViewHolder? != holder){
            (host as ImageItemViewHolder?)?.setSelectedState(false)
            host = holder
        }
        image?.url?.let { (callback as GiftingSheetCallback?)?.invoke(it) }
    }

    /**
     * When the player is null every row is hidden. Rows 0 and 1 depend on its available commands, and every later row
     * is always shown.
     */
    fun isColumnVisible(index: Int): Boolean {
        // The cast needs host to be a PlayerControlView, so this is meant only for mode 2.
        val h = host as PlayerControlView
        return when (h.player) {
            null -> false
            else -> when (index) {
                0 -> (h.player as Player).isCommandAvailable(13)
                1 -> (h.player as Player).isCommandAvailable(30) &&
                        (h.player as Player).isCommandAvailable(29)
                else -> true
            }
        }
    }

    /**
     * Mode 0 counts the selected options rather than the product options, so one row appears per
     * selection.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            2 -> (items as Array<*>).size
            0 -> (callback as ArrayList<*>).size
            1 -> (items as ArrayList<*>).size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            1 -> position.toLong()
            2 -> position.toLong()
            // Uses the selected option's hashCode as its stable id.
            0 -> (callback as ArrayList<SelectedOption>)[position].hashCode().toLong()
            else -> {
                // Uses the hash of the product's id; every product whose id is null shares the id
                // 0.
                val id = (items as ArrayList<*>)[position] as OrderProduct
                id.id?.hashCode()?.toLong() ?: 0L
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            // Returning the position gives each image row its own view type, so RecyclerView only
            // reuses a holder for the same position.
            1 -> return position
            else -> return super.getItemViewType(position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (viewType) {
            0 -> {
                // Mode 0 rows are SelectedOrderOptionCell views created in onCreateViewHolder.
                val e = holder.itemView as SelectedOrderOptionCell


                // Find the product option of the selected option at this position
                val option = (items as ArrayList<ProductOption>?)?.find { it.id == (callback as ArrayList<SelectedOption>)[i].id }

               // The selected option is matched back to its product option by id, and the product
               // option supplies the name and the value names.
               val options = callback as ArrayList<SelectedOption>?
               val currencyCode = extra as String

                val b = e.binding
                val txtOption = b.tvOptionName
                val txtValue = b.tvOptionValue
                // Only the date branch sets a listener, so a recycled row must drop any listener
                // left from an earlier date row.
                txtValue.setOnClickListener(null)

                txtOption.text = option?.name ?: ""

                // An empty but non-null selection list hides the row; a null list leaves it
                // visible.
                if (options != null && options.isEmpty()) {
                    e.visibility = View.GONE
                } else {
                    e.visibility = View.VISIBLE

                    val selectedOption = options?.find { it.id == option?.id }

                    selectedOption?.let { selectedOptionsItem ->
                        val text: String
                        val isCTAAction: Boolean

                        // The option type decides how the stored value is read: a list of strings,
                        // a numeric id, a list of numeric ids or a list of dates.
                        when (selectedOptionsItem.productOption?.type) {
                            "text", "textarea", "number" -> {
                                isCTAAction = false
                                text = ((selectedOptionsItem.value as java.util.ArrayList<*>).firstOrNull() ?: "").toString()
                            }

                            "radio" -> {
                                // The stored value is a Double and is turned into a Long to match
                                // option value ids, so 4.0 matches the value with id 4.
                                text = option?.optionValues?.find { it.id == (selectedOptionsItem.value as Double).toLong() }?.name ?: ""
                                isCTAAction = false
                            }

                            "checkbox" -> {
                                val valueIds = selectedOptionsItem.value as java.util.ArrayList<Double>?
                                var newText = ""
                                // Ids with no matching value name are skipped. With ids [2.0, 5.0]
                                // naming Red and Blue the text builds to "Red, Blue, " and the
                                // suffix removal leaves "Red, Blue".
                                valueIds?.forEach { id ->
                                    val optionName = option?.optionValues?.find { it.id == id.toLong() }?.name
                                    optionName?.let { newText = newText + it + ", " }
                                }
                                text = newText.removeSuffix(", ")
                                isCTAAction = false
                            }

                            "date" -> {
                                val values = selectedOptionsItem.value as java.util.ArrayList<String>
                                txtValue.setOnClickListener(
                                    ActionClickListener(
                                        0,
                                        e,
                                        values
                                    )
                                )
                                // One date is shown as is. Any other count, including none, shows
                                // the localized show and reservations words as an underlined call
                                // to action, so three dates give that link text.
                                isCTAAction = values.size != 1
                                text = when (values.size) {
                                    1 -> values[0]
                                    else -> {
                                        val show = e.languageWords.common.elements.get("show")
                                        val reservations =
                                            e.languageWords.pages.cart.get("reservations")
                                        "$show $reservations"
                                    }
                                }
                            }

                            else -> {
                                text = ""
                                isCTAAction = false
                            }
                        }

                        txtValue.text = text
                        if (isCTAAction)
                            // The underline is applied to the trimmed text that was just set.
                            txtValue.underlineText(txtValue.text.toString().trim().toString())

                    }
                }

                // Set on every bind so recycled rows always carry the adapter's current handler.
                e.onShowReservationsClick = onItemClick
            }

            1 -> {
                val holder = holder as ImageItemViewHolder
                // The whole row selects the image; the remove control gets its own router below.
                holder.binding.root.setOnClickListener(OptionClickListener(this, holder, i, 0))

                val e = items as ArrayList<ImageModel?>
                // Access the image at index [i] using Kotlin-friendly indexing
                val image = e[i]
                // Use image?.url as a parameter for loadImage
                val binding = holder.binding
                val imgView = binding.ivAttachment
                val txt = binding.ivRemoveImage
                imgView.loadImage(image?.url)
                // The remove control shows only for images without an id.
                txt.visibility = if (image?.id == null) View.VISIBLE else View.GONE

                // When nothing is selected yet, binding the first row selects it, which also sends
                // its url to the callback.
                if (i == 0 && host == null) {
                    this.selectImage(holder, e[i])
                }

                txt.setOnClickListener(ClickRouter(this, i, 1))

            }

            2 -> {
                val viewHolder = holder
                // A hidden row still exists in the list but gets a zero width and height, so it
                // takes no space.
                val w = this.isColumnVisible(i)
                val params =
                    if (w) RecyclerView.LayoutParams(-1, -2) // MATCH_PARENT, WRAP_CONTENT
                    else RecyclerView.LayoutParams(0, 0)
                viewHolder.itemView.layoutParams = params
                // The three views are read from the holder's private fields by name, so they must
                // exist on the holder's own class.
                val titleView = settingView(viewHolder, "mainTextView") as TextView
                val iconView = settingView(viewHolder, "iconView") as ImageView
                val subtitleView = settingView(viewHolder, "subTextView") as TextView

                titleView.text = (items as Array<String>)[i] // Expect items are strings

                // Subtitle
                val override = (callback as Array<String?>)[i]
                if (override == null) {
                    subtitleView.visibility = View.GONE
                } else {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = override // <-- show the string
                }

                // Handle extra (icon)
                val a = (extra as Array<Drawable?>)[i]
                if (a == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(a)
                }
            }

            else -> {
                val e = holder.itemView as OrderOptionCell
                val j = (items as ArrayList<OrderProduct>)[i]
                val k = extra as String
                // A recycled cell keeps its last label and flags, so they are reset before the new
                // product is bound.
                e.currencyCode = k
                e.label = ""
                e.showReservations = false

                e.binding.tvProductName.text = j.name

                // Product options
                val optionType: String =
                    if (!j.options.isNullOrEmpty()) {
                        j.options!![0].type ?: ""
                    } else if (!j.productReservations.isNullOrEmpty()) {
                        j.productReservations!![0].type ?: ""
                    } else {
                        ""
                    }

                var normalValues: ArrayList<Any?>? = null
                if (!j.options.isNullOrEmpty()) {
                    // Options supply their raw values, which may be strings, numbers or nested
                    // structures handled by the loop below.
                    normalValues = j.options!!.mapTo(ArrayList()) { it.value }
                } else {
                    // Reservation dates: format start and end of each reservation
                    normalValues = j.productReservations?.let { reservations ->
                        val formattedList = ArrayList<Any?>()
                        for (reservation in reservations) {
                            val startDate = reservation.start ?: ""
                            val endDate = reservation.end ?: ""
                            // Each reservation is parsed from the ISO style local time and shown
                            // as its day, plus a time range unless both ends fall at midnight:
                            // 10:00 to 12:30 gives "day | 10:00 - 12:30".
                            val inputFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                            val dateFormat =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            val timeFormat =
                                SimpleDateFormat("HH:mm", Locale.US)

                            var formatted: String
                            try {
                                // A missing start or end becomes an empty string, which fails to
                                // parse and lands in the catch, giving "Invalid date".
                                val startParsed = inputFormat.parse(startDate)
                                val endParsed = inputFormat.parse(endDate)

                                if (startParsed != null && endParsed != null) {
                                    val date = dateFormat.format(startParsed)
                                    val startTime = timeFormat.format(startParsed)
                                    val endTime = timeFormat.format(endParsed)
                                    formatted = if (startTime == "00:00" && endTime == "00:00")
                                        date
                                    else
                                        "$date | $startTime - $endTime"
                                } else {
                                    formatted = "Invalid date"
                                }
                            } catch (e: Exception) {
                                formatted = "Invalid date"
                            }

                            formattedList.add(formatted)
                        }
                        formattedList
                    }
                }
                    // The flags are overwritten by each element, so the last value in the list
                    // decides isRequired and showReservations.
                    normalValues?.forEach { itElemnt ->
                        when (itElemnt) {
                            is String -> {
                                // With more than one reservation the formatted dates are joined
                                // with commas and the row switches to the reservations link.
                                if (!j.productReservations.isNullOrEmpty() && j.productReservations!!.size > 1) {
                                    e.label = StringUtils.appendWithSeparator(e.label, itElemnt, ",")
                                    e.isRequired = false
                                    e.showReservations = true
                                } else if (!j.productReservations.isNullOrEmpty()) {
                                    e.label = StringUtils.append(e.label, itElemnt)
                                    e.isRequired = false
                                    e.showReservations = false
                                } else {
                                    // Plain dates are shortened, text that is not a number marks
                                    // the row as required, and numbers are appended without
                                    // marking it.
                                    if (itElemnt.isValidDateFormat("yyyy-MM-dd")) {
                                        e.label = StringUtils.appendWithSeparator(e.label,
                                            (DateUtils.formatShortDate(itElemnt)), ", ")
                                        e.isRequired = false
                                        e.showReservations = false
                                    } else if (itElemnt.toDoubleOrNull() == null) {
                                        e.isRequired = true
                                        e.showReservations = false
                                        e.label =  StringUtils.appendWithSeparator(e.label,itElemnt, ", "

                                        )
                                    } else {
                                        e.isRequired = false
                                        e.showReservations = false
                                        e.label =  StringUtils.appendWithSeparator(e.label,itElemnt, ", "

                                        )
                                    }
                                }

                                // The price is bound once per string value, with a flag saying
                                // whether it is zero.
                                e.bindPrice(j.baseProduct?.price, j.baseProduct?.price == 0.0)
                            }

                            else -> {
                                // Non-string values go through Gson's tree so that an array is
                                // formatted one element at a time and anything else as a whole.
                                val value: JsonElement = Gson().toJsonTree(itElemnt)
                                if (value.isJsonArray) {
                                    value.asJsonArray.forEach {
                                        e.label = StringUtils.append(e.label, e.formatOption(it, j, optionType))
                                    }
                                } else {
                                    e.label = StringUtils.append(e.label, e.formatOption(itElemnt, j, optionType))
                                }
                                e.isRequired = true
                            }
                        }
                    }
                // With several reservations the values line becomes the localized show
                // reservations link instead of the dates themselves.
                if (e.showReservations) {
                    val showText = "${e.languageWords.common.elements.get("show")} " +
                            "${e.languageWords.pages.cart.get("reservations")}"
                    e.binding.tvOptionValues.apply {
                        text = showText
                        underlineText(showText)
                        setClickAction(CallbackDispatcher(e, 15))
                    }
                } else {
                    val text =
                        if (!j.productReservations.isNullOrEmpty() && j.productReservations!!.size == 1) {
                            e.label
                        } else {
                            e.label!!.dropLast(2)
                        }
                    e.binding.tvOptionValues.text = text
                    // Required rows are capped at two lines, and the posted task runs later on the
                    // view's message queue with the final text.
                    if (e.isRequired) {
                        val optionValues = e.binding.tvOptionValues
                        optionValues.maxLines = 2
                        optionValues.post(
                            CardSyncTask(
                                optionValues,
                                text,
                                e.languageWords,
                                MultiModuleLogSupplier(e, j, text, 6),
                                e.context,
                                4
                            )
                        )
                    }
                }


                // Both handlers are assigned on every bind, and a null field leaves the cell
                // without that handler.
                e.onOrderOptionClick = callback as OrderDetailsOptionCallback?
                e.onOrderOptionDateCLick = host as OrderDetailsCallback?
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val context = p0.context
                // Modes 0 and 3 wrap their binding in a custom cell view: the layout is inflated
                // into the cell and attached to it, and the cell fills the width and wraps its
                // height.
                val itemLayout = SelectedOrderOptionCell(context)
                val binding: SelectedOptionBinding = SelectedOptionBinding.inflate(
                    LayoutInflater.from(context),
                    itemLayout,
                    true
                )

                itemLayout.run {
                    this.binding = binding

                    layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
                }

                // Return the view holder
                return SimpleOfferViewHolder(itemLayout)
            }

            1 -> {

                // Inflated with no parent, so the root gets no layout params from the RecyclerView
                // at this point.
                val a = AttachmentItemBinding.inflate(
                    LayoutInflater.from(p0.context),
                    null,
                    false
                )

                return ImageItemViewHolder(a)

            }

            2 -> {
                // Mode 2 inflates from the player view's context and lets Media3UiAccess build the
                // holder around the view, which is why settingView later reads that holder's
                // fields.
                val host = host as PlayerControlView
                val view: View =
                    LayoutInflater.from(host.context).inflate(2131624141, p0, false)
                return Media3UiAccess.newSettingViewHolder(host, view)
            }

            else -> {
                val context = p0.context
                val itemLayout = OrderOptionCell(context)
                // A new cell starts required with empty label and currency; binding resets the
                // label and sets the currency again.
                itemLayout.label = ""
                itemLayout.isRequired = true
                itemLayout.currencyCode = ""
                val binding: OrderOptionBinding = OrderOptionBinding.inflate(
                    LayoutInflater.from(context),
                    itemLayout,
                    true
                )

                itemLayout.run {
                    this.binding = binding

                    layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
                }

                // Return the view holder
                return SimpleOfferViewHolder(itemLayout)

            }
        }
    }

    // The player controls' settings row keeps its views in private fields; they are read by reflection.
    private fun settingView(holder: RecyclerView.ViewHolder, name: String): Any? {
        // getDeclaredField looks only at fields declared on the holder's own class and throws when
        // the name is absent; setAccessible is needed because the fields are private.
        val field = holder.javaClass.getDeclaredField(name)
        field.isAccessible = true
        return field.get(holder)
    }
}
