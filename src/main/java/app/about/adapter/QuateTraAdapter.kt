/*
 * Shows QuateTra models as RecyclerView rows in five layouts. getItemViewType picks a layout for
 * each model by checking its language and currency flags, its contact type and its icon, in that
 * order. onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the
 * model and from the adapter-wide currency, ISO code and languageWords fields. Row clicks are
 * passed to eventHandler, which must be set before the first click.
 */
package app.about.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.RalbeZaAboutCallback
import app.action.RalbeZaCallback
import app.adapters.SimpleOfferViewHolder
import app.selvator.EmptyItemViewHolder
import app.selvator.IconItemViewHolder
import app.selvator.MenuRowView
import app.selvator.RoundedCardViewHolder
import app.selvator.SpacerViewHolder
import app.ui.binding.CardItemBinding
import app.ui.binding.IconLabelBinding
import app.ui.binding.IconTextBinding
import app.ui.binding.IconTextPairBinding
import analytics.ProductAnalyticsTracker
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.QuateTra
import icons.IconFontType
import java.util.Locale
import app.util4.FontUtils
import app.util4.codePointToString
import app.util4.getCurrencyDrawableId
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setClickAction

class QuateTraAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads models from this list by position. None of the shown methods calls a
     * notify method, so code that changes the list must notify the adapter itself.
     */
    val items: ArrayList<QuateTra> = arrayListOf()
    /**
     * This handler is read only inside the click lambdas. If it is still unset when a row is
     * clicked, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var eventHandler: RalbeZaCallback
    lateinit var listener: ProductAnalyticsTracker
    var onItemClick: ((QuateTra) -> Unit)? = null

    /**
     * The currency row passes this code lowercased to getCurrencyDrawableId to find the flag
     * image.
     */
    var currency: String = ""
    /**
     * The currency row shows this symbol unchanged.
     */
    var userCurrencySymbol: String = ""
    /**
     * The language row compares this code with each entry's isoCode to find the name of the
     * current language.
     */
    var currentIsoCode: String = ""

    /**
     * Supplies the "language" and "currency" titles for the two picker rows.
     */
    var languageWords = LanguageWords()

    /**
     * These values serve only as distinct keys. ITEM_VIEW_TYPE_ITEM has no branch of its own in
     * onCreateViewHolder and falls to its else.
     */
    private val ITEM_VIEW_TYPE_ICON = 1
    private val ITEM_VIEW_TYPE_NORMAL = 2
    private val ITEM_VIEW_TYPE_ITEM = 3
    private val ITEM_VIEW_TYPE_LANGUAGE = 4
    private val ITEM_VIEW_TYPE_CURRENCY = 5

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Every model with a null genId gets id 0, so those models share one id.
        return items[position].genId?.hashCode()?.toLong() ?: 0
    }

    /**
     * The checks run in priority order and the first match wins. For example, a model with hasLang
     * true but an empty list skips the language check. If its type is Tax, it gets NORMAL even
     * when it also has an icon.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items[position]

        // Language row only when there are languages to choose from
        if (model.hasLang && !model.list.isNullOrEmpty()) {
            return ITEM_VIEW_TYPE_LANGUAGE
        }

        // Currency row only when there are currencies to choose from
        if (model.hasCurrency && !model.currencyList.isNullOrEmpty()) {
            return ITEM_VIEW_TYPE_CURRENCY
        }

        if (model.type == QuateTra.ContactType.Tax || model.type == QuateTra.ContactType.Maroof) {
            return ITEM_VIEW_TYPE_NORMAL
        }

        // ICON is returned only for a non-null icon. onBindViewHolder relies on this when it
        // applies !! to the icon.
        if (model.icon != null)
            return ITEM_VIEW_TYPE_ICON
        return ITEM_VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type gets its own holder class, and the bind branches below check for the same
        // class. Only the default row builds its view in code instead of inflating a binding.
        return when (viewType) {
            ITEM_VIEW_TYPE_CURRENCY -> {
                RoundedCardViewHolder(
                    CardItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_VIEW_TYPE_LANGUAGE -> {
                EmptyItemViewHolder(
                    IconTextPairBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_VIEW_TYPE_NORMAL -> {
                SpacerViewHolder(
                    IconTextBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_VIEW_TYPE_ICON -> {
                IconItemViewHolder(
                    IconLabelBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                SimpleOfferViewHolder(
                    MenuRowView(parent.context)
                )
            }
        }
    }

    /**
     * Each branch sets every view property in both arms of each if. Holders are reused, so a
     * property left unset would keep the value from a previous row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]

        when (holder.itemViewType) {
            ITEM_VIEW_TYPE_LANGUAGE -> {
                // If the holder is not the expected class, the row is left unbound and nothing is
                // shown or thrown.
                if (holder is EmptyItemViewHolder) {
                    val activeFlag = holder.enabledFlag
                    val itemView: IconTextPairBinding = holder.itemBinding

                    val currentLang = languageWords

                    val isoCode = currentIsoCode

                    // Title and the name of the current language
                    itemView.firstText.text =
                        currentLang.common.titles.get("language")

                    // Get current language name from languageItems
                    val currentLanguageName =
                        model.list?.firstOrNull { it.isoCode == isoCode }?.name
                            ?: ""
                    // If no entry matches, the text is blank. For example, currentIsoCode "fr"
                    // with only "en" and "ar" entries shows nothing.
                    itemView.secondText.text = currentLanguageName

                    // The holder's flag picks the icon font, and any value other than true (false
                    // or null) selects the Remix font. The same flag later picks the end glyph.
                    if (activeFlag.value == true) {
                        itemView.secondIcon.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                        itemView.secondIcon.typeface =
                            FontUtils.getTypeface(itemView.root.context, "hgi_stroke_rounded.ttf")
                    } else {
                        itemView.secondIcon.setIconFontType(IconFontType.REMIX_ICONS)
                        itemView.secondIcon.typeface =
                            FontUtils.getTypeface(itemView.root.context, "remixicon.ttf")
                    }
                    itemView.secondIcon.text = model.icon?.codePointToString()

                    // The end glyph and its colour and size depend on the flag, and a different
                    // glyph is used when the default locale's language is "ar".
                    if (activeFlag.value == true) {
                        itemView.firstIcon.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                        itemView.firstIcon.typeface =
                            FontUtils.getTypeface(itemView.root.context, "hgi_stroke_rounded.ttf")
                        itemView.firstIcon.text = if (Locale.getDefault().language == "ar") {
                            "\u2975"
                        } else {
                            "\u2984"
                        }
                        itemView.firstIcon.setTextColor(itemView.firstIcon.resolveColor(R.color.fg_secondary))
                        itemView.firstIcon.textSize = 18f
                    } else {
                        itemView.firstIcon.text = if (Locale.getDefault().language == "ar") {
                            60004.codePointToString()
                        } else {
                            60014.codePointToString()
                        }
                        itemView.firstIcon.setTextColor(itemView.firstIcon.resolveColor(R.color.fg_tertiary))
                        itemView.firstIcon.textSize = 14f
                    }
                    // On a click, the flag becomes true unless the root view is currently
                    // selected.
                    itemView.root.setOnClickListener {
                        holder.enabledFlag.value = it.isSelected != true
                    }

                    // The model is sent with OnClickLanguage, so the receiver can tell this row
                    // from the currency row.
                    itemView.root.setClickAction {
                        eventHandler.dispatch(
                            RalbeZaAboutCallback(
                                model, 
                                RalbeZaAboutCallback.Event.OnClickLanguage
                            )
                        )
                    }
                }
            }

            ITEM_VIEW_TYPE_CURRENCY -> {
                if (holder is RoundedCardViewHolder) {
                    val activeFlag = holder.useRoundedCard
                    val itemView: CardItemBinding = holder.itemBinding

                    itemView.currencySymbolView.text = userCurrencySymbol
                    itemView.currencyTitleView.text =
                        languageWords.common.titles.get("currency")

                    // This follows the language row: the holder's flag sets the font, glyph,
                    // colour and size, so the two pickers look alike.
                    if (activeFlag.value == true) {
                        itemView.iconView.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                        itemView.iconView.typeface =
                            FontUtils.getTypeface(itemView.root.context, "hgi_stroke_rounded.ttf")
                    } else {
                        itemView.iconView.setIconFontType(IconFontType.REMIX_ICONS)
                        itemView.iconView.typeface =
                            FontUtils.getTypeface(itemView.root.context, "remixicon.ttf")
                    }
                    itemView.iconView.text = model.icon?.codePointToString()

                    if (activeFlag.value == true) {
                        itemView.endIconView.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                        itemView.endIconView.typeface =
                            FontUtils.getTypeface(itemView.root.context, "hgi_stroke_rounded.ttf")
                        itemView.endIconView.text = if (Locale.getDefault().language == "ar") {
                            "\u2975"
                        } else {
                            "\u2984"
                        }
                        itemView.endIconView.setTextColor(itemView.endIconView.resolveColor(R.color.fg_secondary))
                        itemView.endIconView.textSize = 18f
                    } else {
                        itemView.endIconView.text = if (Locale.getDefault().language == "ar") {
                            60004.codePointToString()
                        } else {
                            60014.codePointToString()
                        }
                        itemView.endIconView.setTextColor(itemView.endIconView.resolveColor(R.color.fg_tertiary))
                        itemView.endIconView.textSize = 14f
                    }

                    // For example, currency "SAR" is looked up as "sar". The row shows whatever
                    // image id the lookup returns.
                    val flagName = currency.lowercase()
                    val flagId = getCurrencyDrawableId(itemView.root.context, flagName)
                    itemView.flagView.setImageResource(flagId)

                    itemView.root.setOnClickListener {
                        // As in the language row, a click sets the flag to true unless the root
                        // view is selected.
                        holder.useRoundedCard.value = it.isSelected != true
                    }

                    // The currency row sends its model with OnClickCurrency.
                    itemView.root.setClickAction {
                        eventHandler.dispatch(
                            RalbeZaAboutCallback(
                                model, 
                                RalbeZaAboutCallback.Event.OnClickCurrency
                            )
                        )
                    }
                }
            }

            ITEM_VIEW_TYPE_NORMAL -> {
                if (holder is SpacerViewHolder) {
                    val itemView: IconTextBinding = holder.itemBinding

                    itemView.titleView.text = model.name
                    // Only Maroof and Tax models reach this row, and each loads its own drawable
                    // into the same icon view.
                    when (model.type) {
                        QuateTra.ContactType.Maroof -> itemView.iconView.loadImage(res = R.drawable.ic_maroof_fatoora)
                        QuateTra.ContactType.Tax -> itemView.iconView.loadImage(res = R.drawable.ic_tax_fatoora)
                        else -> {}
                    }

                    itemView.root.setClickAction {
                        // Tax and Maroof rows dispatch the bare model, while the other rows wrap
                        // it in a RalbeZaAboutCallback with an event.
                        eventHandler.dispatch(model)
                    }
                }
            }

            ITEM_VIEW_TYPE_ICON -> {
                if (holder is IconItemViewHolder) {
                    val itemView: IconLabelBinding = holder.itemBinding

                    itemView.labelText.text = model.name
                    // The holder's useHugeIcons flag picks the font that matches the glyph codes
                    // in model.icon.
                    if (holder.useHugeIcons.value == true) {
                        itemView.trailingIcon.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                        itemView.trailingIcon.typeface =
                            FontUtils.getTypeface(itemView.root.context, "hgi_stroke_rounded.ttf")
                    } else {
                        itemView.trailingIcon.setIconFontType(IconFontType.REMIX_ICONS)
                        itemView.trailingIcon.typeface =
                            FontUtils.getTypeface(itemView.root.context, "remixicon.ttf")
                    }
                    // The !! cannot fail here, because getItemViewType gives ICON only to models
                    // with a non-null icon.
                    itemView.trailingIcon.text = model.icon!!.codePointToString()

                    // Rows whose genId is -11 or -10 hide the leading icon. All other rows set it
                    // back to VISIBLE, so a reused holder does not stay hidden.
                    val visibility = when (model.genId) {
                        -11, -10 -> View.GONE
                        else -> View.VISIBLE
                    }
                    itemView.leadingIcon.visibility = visibility

                    itemView.root.setClickAction {
                        // Icon rows send a generic OnClick, and the receiver tells the rows apart
                        // by the model.
                        eventHandler.dispatch(
                            RalbeZaAboutCallback(
                                model,
                                RalbeZaAboutCallback.Event.OnClick
                            )
                        )
                    }
                }
            }

            ITEM_VIEW_TYPE_ITEM -> {
                // Default rows use a MenuRowView that was built in code. If the view is of another
                // class, binding is skipped.
                val rowView = holder.itemView as? MenuRowView
                if (rowView != null) {
                    // MenuRowView lays out this row from the whole model, and the adapter adds
                    // only the click.
                    rowView.setData(model)

                    // Default rows send OnClickLink, unlike the icon rows, which send OnClick.
                    rowView.setClickAction {
                        eventHandler.dispatch(
                            RalbeZaAboutCallback(
                                model,
                                RalbeZaAboutCallback.Event.OnClickLink
                            )
                        )
                    }
                }
            }
        }
    }
}
