/*
 * Fills a RecyclerView with a home screen built from fixed rows: a header at position 0, a row at
 * 1 that depends on sign-in and role, a menu at 2, a contact row at items.count() and a footer at
 * items.count() + 1. Every other position is an empty placeholder. The caller fills the three
 * lists, the user and balance fields, the flags and the click callbacks, then notifies the
 * adapter. getItemViewType turns the position and the flags into a HomeViewType ordinal, and
 * onCreateViewHolder maps that ordinal back to a holder. onBindViewHolder checks the position and
 * the same flags again, casts the holder and fills it, taking labels from languageWords and accent
 * colours from getBrandColor on every bind.
 */
package app.about.adapter

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.underline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.settings.sections.LoginView
import com.elmerio.models.LanguageWords
import com.elmerio.models.QuateTra
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.Currency
import com.elmerio.models.appArchitecture.enums.ScreenType
import app.about.holders.ContactViewHolder
import app.about.holders.DiscoverViewHolder
import app.about.holders.FooterViewHolder
import app.about.holders.OrdersTabsViewHolder
import app.about.holders.UserCardViewHolder
import app.about.holders.*
import app.selvator.StoreMenuView
import app.adapters.SimpleOfferViewHolder
import app.binding.utils.IconGlyphs
import app.settings.handlers.SettingsActions
import app.settings.handlers.SettingsItemClickHandler
import app.settings.handlers.SettingsSelectionHandler
import app.ui.binding.DetailCardBinding
import app.ui.binding.DiscoverBinding
import app.ui.binding.FooterBinding
import app.ui.binding.OrdersTabsBinding
import app.ui.binding.TaxBinding
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.applyAlpha
import app.util4.applyIconFont
import app.util4.darkenColor
import app.util4.dpToPx
import app.util4.formatCurrency
import app.util4.getBrandColor
import app.util4.isArabicLocale
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.setConstraintSides
import app.util4.setMarginsDefault
import app.util4.toPixels
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * isStoreOwner is fixed for the adapter's life; together with isLoggedIn it decides whether
 * position 1 shows the order shortcuts or the user menu.
 */
class HomeAdapter(
    val isStoreOwner: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * extraItems and secondaryItems reach the menu only at position 2, where they are passed
     * together with items.
     */
    val extraItems = ArrayList<Currency>()
    val secondaryItems = ArrayList<SchemaModel.Supported>()
    /**
     * Sets the row count (size + 2) and the contact and footer positions; the footer also searches
     * it for the first SocialLinks entry.
     */
    val items = ArrayList<QuateTra>()

    /**
     * Read on each bind of position 0; when it is null, the name, phone and edit styling are left
     * unset.
     */
    var user: User? = null
    /**
     * Appended to the wallet balance by formatCurrency.
     */
    var userCurrencySymbol : String = ""
    var isExchangeEnabled: Boolean = false
    var isWalletEnabled: Boolean = false
    /**
     * isLoggedIn, isStoreOwner and isBalanceEnabled decide row types, so after changing them the
     * caller has to notify the adapter before getItemViewType is asked again.
     */
    var isLoggedIn: Boolean = false
    /**
     * A non-zero balance shows the wallet box even when isWalletEnabled is false.
     */
    var balance: Double = 0.0
    /**
     * Supplies the tax number, the certificate settings and the rating flag; when it is null, the
     * footer hides the tax and certificate views and the rating shortcut stays hidden.
     */
    var appSettings: StoreSettingsReader? = null
    /**
     * Its tab bar and app bar decide which shortcuts the order tabs row shows; when it is null,
     * the orders, wishlist and notifications shortcuts are shown.
     */
    var appData: AppData? = null
    var isBalanceEnabled: Boolean = false
    /**
     * An empty instance until the caller supplies one; ContactViewHolder is given whichever
     * instance is current when that holder is created.
     */
    var languageWords: LanguageWords = LanguageWords()

    /**
     * Callbacks are copied onto holders during bind, not when they are assigned here, so a change
     * reaches a visible row only after that row is rebound.
     */
    var argOnItemClick: SettingsItemClickHandler? = null
    var onUserItemClick: SettingsSelectionHandler? = null
    var onWalletClick: SettingsActions? = null
    var onContactClick: SettingsSelectionHandler? = null
    var onAboutClick: SettingsSelectionHandler? = null
    var onSocialClick: SettingsSelectionHandler? = null

    /**
     * onLoginClick and onContactRowClick are invoked through safe calls, so leaving either null
     * makes its tap do nothing.
     */
    var onLoginClick: SettingsActions? =null
    var onDiscoverClick: SettingsActions? =null
    var onContactRowClick: SettingsActions? =null
    var onRateUsClickClick: SettingsActions? = null

    /**
     * Two rows beyond items. For example, 5 items give 7 rows: the contact row is at 5, the footer
     * at 6, and positions 3 and 4 become Normal placeholders.
     */
    override fun getItemCount(): Int = items.count() + 2

    /**
     * Branches are matched top to bottom, so the fixed positions 0, 1 and 2 win over items.count()
     * and items.count() + 1. For example, with 2 items, position 2 is Custom and position 3 is the
     * footer, and no contact row is produced.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        // Row 0 is the user card for a signed-in user and the login prompt for a guest.
        0 -> if (isLoggedIn) HomeViewType.UserCard.ordinal else HomeViewType.UnAuthorized.ordinal
        // Signed-in store owners get the order shortcuts and other signed-in users get the menu.
        // Guests get the discover header only when balance is enabled, and otherwise an empty
        // placeholder.
        1 -> {
            when {
                isLoggedIn && isStoreOwner -> HomeViewType.OrdersTabs.ordinal
                isLoggedIn -> HomeViewType.UserMenu.ordinal
                isBalanceEnabled -> HomeViewType.DiscoverHeader.ordinal
                else -> HomeViewType.Normal.ordinal
            }
        }

        2 -> HomeViewType.Custom.ordinal
        // Signed-in users get the contact row here; guests get an empty placeholder.
        items.count() -> if (isLoggedIn) HomeViewType.Contact.ordinal else HomeViewType.Normal.ordinal
        items.count() + 1 -> HomeViewType.Footer.ordinal
        else -> HomeViewType.Normal.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        // Relies on viewType being an ordinal produced by getItemViewType; the when covers every
        // entry, so any of those ordinals yields a holder.
        return when (HomeViewType.entries[viewType]) {
            // A bare View. Every cast in onBindViewHolder fails on it, so placeholder rows are
            // never filled.
            HomeViewType.Normal -> SimpleOfferViewHolder(View(context))

            HomeViewType.UnAuthorized -> {
                SimpleOfferViewHolder(LoginView(context, null))
            }

            // Bindings are inflated without a parent, so the inflater does not apply the root's
            // XML layout params.
            HomeViewType.DiscoverHeader -> DiscoverViewHolder(
                DiscoverBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            HomeViewType.UserCard -> UserCardViewHolder(
                DetailCardBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            // Both types use the same view class; onBindViewHolder tells them apart by position,
            // with the user menu at 1 and the full menu at 2.
            HomeViewType.UserMenu, HomeViewType.Custom -> SimpleOfferViewHolder(
                StoreMenuView(
                    context = context
                )
            )

            HomeViewType.OrdersTabs -> OrdersTabsViewHolder(
                OrdersTabsBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            // languageWords is passed when the holder is created; assigning a new instance to the
            // adapter field later does not reach holders that already exist.
            HomeViewType.Contact -> ContactViewHolder(
                TaxBinding.inflate(
                    LayoutInflater.from(parent.context)
                ), languageWords
            )

            HomeViewType.Footer -> FooterViewHolder(
                FooterBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches follow the same position order as getItemViewType. Each one casts with as?, so
        // a holder of another type is skipped without error.
        if (position == 0) {

            if(isLoggedIn){

                // The adapter's two callbacks are handed to the card on every bind, before any
                // field is filled.
                val walletHolder = holder as? UserCardViewHolder
                walletHolder?.apply {
                    onUserItemClick = this@HomeAdapter.onUserItemClick
                    onWalletClick = this@HomeAdapter.onWalletClick
                    val user = this@HomeAdapter.user
                    val balance = this@HomeAdapter.balance
                    val isBalanceEnabled = this@HomeAdapter.isBalanceEnabled
                    val isWalletEnabled = this@HomeAdapter.isWalletEnabled
                    val userCurrencySymbol = this@HomeAdapter.userCurrencySymbol
                    val languageWords = this@HomeAdapter.languageWords
                    // A null user or missing points count as 0, which picks the
                    // "increase_your_points" title instead of "exchange_points".
                    val pointsValue = user?.loyaltyProgramPoints ?: 0L
                    val exchangePointsWord = if (pointsValue > 0L) "exchange_points" else "increase_your_points"
                    binding.apply {
                        tvLoyaltyDetails.title = languageWords.getWord(exchangePointsWord)
                        tvWalletBalanceLabel.text = languageWords.pages.wallet["wallet_balance"]
                        tvLoyaltyPointsLabel.text =  languageWords.getWord("loyalty_points")
                        tvWalletDetails.title =  (languageWords.common.elements["details"])
                        tvLoyaltyPoints.text = pointsValue.toString()

                        // Example: with the wallet disabled and a balance of 12.5, the wallet box
                        // shows and the loyalty details button is hidden; with the wallet disabled
                        // and a balance of 0.0, the box hides and that button shows.
                        val showUserCard = isWalletEnabled || balance != 0.0
                        tvLoyaltyPoints.text = pointsValue.toString()

                        tvLoyaltyPoints.applyIconFont(context = tvLoyaltyPoints.context)
                        loyaltyContainer.isVisible = isBalanceEnabled
                        walletContainer.isVisible = showUserCard
                        tvLoyaltyDetails.isVisible = !showUserCard
                        // The wallet details button shows only while the loyalty box is off.
                        tvWalletDetails.isVisible = !isBalanceEnabled

                        // Tap handlers are attached only when both boxes are visible; when only
                        // the wallet box shows, its start and end margins are cleared instead.
                        if(isBalanceEnabled && showUserCard) {
                            walletContainer.setOnClickListener { onWalletTap() }
                            loyaltyContainer.setOnClickListener { onLoyaltyTap() }
                        }else if (showUserCard && !isBalanceEnabled ) {

                            walletContainer.setMarginsDefault(start = 0, end = 0)
                        }
                        tvWalletBalance.text = formatCurrency(balance, userCurrencySymbol)
                        tvWalletBalance.applyIconFont(tvWalletBalance.context)
                        if (user?.avatar != null && user.avatar!!.startsWith("https://")){
                            ivUserImage.loadImage(url = user.avatar)
                        }else{
                            ivUserImage.loadImage(res = 2131231408)
                        }
                        // This is set last, so the balance text stays formatted with the currency
                        // symbol.
                        tvWalletBalance.text = formatCurrency(balance, userCurrencySymbol)
                        tvWalletBalance.applyIconFont(tvWalletBalance.context)
                        // The wallet and loyalty icons both get a background of the brand colour
                        // darkened by factor 0.8, with a 180dp corner radius.
                        ivWalletIcon.background = UiHelpers.createCornerDrawable(
                            solidColor = darkenColor(0.8f, getBrandColor()),
                            cornerRadius = 180f.toPixels(DimensionUnit.DP)
                        )

                        ivWalletIcon.imageTintList = ColorStateList.valueOf(ivWalletIcon.resolveColor(
                            2131101295))

                        ivLoyaltyIcon.background = UiHelpers.createCornerDrawable(
                            solidColor = darkenColor(0.8f, getBrandColor()),
                            cornerRadius = 180f.toPixels(DimensionUnit.DP)
                        )

                        ivLoyaltyIcon.imageTintList = ColorStateList.valueOf(
                            ivLoyaltyIcon.resolveColor(
                                2131101295))

                        // Both details buttons get a brand fill at 0.1 alpha with 8dp corners, and
                        // a brand-coloured title and icon.
                        tvWalletDetails.background = UiHelpers.createCornerDrawable(
                            solidColor = applyAlpha(0.1f, getBrandColor()),
                            cornerRadius = 8f.toPixels(DimensionUnit.DP),
                        )
                        tvWalletDetails.titleColor = getBrandColor()
                        tvWalletDetails.iconColor = getBrandColor()

                        tvLoyaltyDetails.background = UiHelpers.createCornerDrawable(
                            solidColor = applyAlpha(0.1f, getBrandColor()),
                            cornerRadius = 8f.toPixels(DimensionUnit.DP),
                        )
                        tvLoyaltyDetails.titleColor = getBrandColor()
                        tvLoyaltyDetails.iconColor = getBrandColor()

                        // This return leaves onBindViewHolder itself, because apply is inline.
                        // Everything below it needs a non-null user.
                        if(user == null){
                            return
                        }
                        tvUserName.isVisible = true
                        tvUserName.text = String.format("%s %s", user.firstName, user.lastName)

                        val phone = user.phone
                        val code = phone?.code
                        // Example with code "+44" and number 12345: normally "(" goes after the
                        // plus, giving "+(44) 12345". In an Arabic locale the plus is removed, the
                        // code is wrapped as "(44)" with the plus appended as "(44)+", and the
                        // number comes first: "12345 (44)+".
                        if (phone != null && code != null) {
                            val countryCode = StringBuilder(
                                if(isArabicLocale()) code.replace("+","") else code)

                            if(!isArabicLocale()){
                                countryCode.insert(1, "(")
                            }else{
                                countryCode.insert(0, "(")

                            }
                            countryCode.append(")")
                            if(isArabicLocale()){
                                countryCode.append("+")
                            }

                            tvUserPhone.text =
                                if(isArabicLocale())
                                    "${phone.number} $countryCode"
                                else
                                    "$countryCode ${phone.number}"
                        }
                        // isEditable belongs to the holder. When it is set, the edit icon is
                        // replaced by a text Edit button with a 1.5dp outline and 12dp corners,
                        // and the name and phone get 16dp side margins, with the phone pulled up
                        // by 5dp.
                        if (isEditable){
                            tvUserName.setMarginsDefault(start = 16f.dpToPx(), end = 16f.dpToPx())
                            tvUserPhone.setMarginsDefault(start = 16f.dpToPx(), top = (-5f).dpToPx(), end = 16f.dpToPx())
                            ivEditProfile.isVisible = false
                            tvEdit.isVisible = true
                            tvEdit.text = languageWords.common.elements["edit"]
                            val fillColor = tvEdit.resolveColor(2131101295)
                            val radius = 12f.toPixels(DimensionUnit.DP)
                            val strokeColor = tvEdit.resolveColor(2131100074)
                            tvEdit.background = UiHelpers.createCornerDrawable(strokeWidth = 1.5f.dpToPx(), strokeColor = strokeColor, cornerRadius = radius, solidColor = fillColor)
                        }
                    }
                }
            }else{
                // Guest row: the cast is made on itemView because the holder class is shared with
                // placeholders. The title and message are forced visible, and a tap anywhere on
                // the view calls onLoginClick.
                val unAuthHolder = holder.itemView as? LoginView
                unAuthHolder?.apply {
                    messageView.isVisible = true
                    titleView.isVisible = true
                    setClickAction { this@HomeAdapter.onLoginClick?.invoke() }
                }
            }

        } else if (position == 1) {
            // The same condition as the OrdersTabs case in getItemViewType.
            if(isStoreOwner && isLoggedIn){
                val ordersTabsHolder = holder as? OrdersTabsViewHolder
                ordersTabsHolder?.apply {

                    onUserItemClick = this@HomeAdapter.onUserItemClick
                    val languageWords = this@HomeAdapter.languageWords
                    val appData = this@HomeAdapter.appData
                    val appSettings = this@HomeAdapter.appSettings

                    // Shortcuts are shown only for screens that have no tab of their own
                    val ordersTab = (appData?.tabBar?.tabs?.firstOrNull { tab -> tab.type == ScreenType.Orders  })
                    val isOrderScreenTabLess = ordersTab == null
                    val whishlistTab = (appData?.tabBar?.tabs?.firstOrNull { tab -> tab.type == ScreenType.Wishlist  })
                    val isWhishlistScreenTabLess = whishlistTab == null
                    val notificationTab = (appData?.tabBar?.tabs?.firstOrNull { tab -> tab.type == ScreenType.Notification  })
                    // Notifications count as reachable when there is a notification tab or an app
                    // bar icon code; only then is the notifications shortcut hidden.
                    val hasNotificationEntry = notificationTab != null || appData?.appBar?.notificationIconCode != null
                    // True only when the settings chain ends in ratingEnabled == true; any null
                    // along the way hides the rating shortcut.
                    val isRatingScreenTabLess = appSettings?.settingsModel?.store?.storeSettings?.ratingEnabled == true

                    binding.apply {
                        layoutOrders.isVisible = isOrderScreenTabLess
                        layoutWishlist.isVisible = isWhishlistScreenTabLess
                        layoutNotifications.isVisible = !hasNotificationEntry
                        layoutRating.isVisible = isRatingScreenTabLess

                        root.apply {
                            tvOrders.text = languageWords.common.titles["orders"]
                            tvWishlist.text = languageWords.common.titles["wishlist"]
                            tvNotifications.text = languageWords.common.titles["notifications"]
                            tvRating.text = languageWords.common.titles["rating"]
                            // Each shortcut icon is a glyph from the same icon font asset, tinted
                            // with the brand colour; the font is loaded once per icon on every
                            // bind.
                            tvOrdersIcon.typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
                            tvOrdersIcon.text = IconGlyphs.getGlyph(context, "hgi-stroke hgi-delivery-box-01")
                            tvOrdersIcon.setTextColor(getBrandColor())

                            tvRatingIcon.typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
                            tvRatingIcon.text = IconGlyphs.getGlyph(context, "hgi-stroke hgi-star")
                            tvRatingIcon.setTextColor(getBrandColor())

                            tvWishlistIcon.typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
                            tvWishlistIcon.text = IconGlyphs.getGlyph(context, "hgi-stroke hgi-favourite")
                            tvWishlistIcon.setTextColor(getBrandColor())

                            tvNotificationsIcon.typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
                            tvNotificationsIcon.text = IconGlyphs.getGlyph(context, "hgi-stroke hgi-notification-01")
                            tvNotificationsIcon.setTextColor(getBrandColor())
                        }
                    }
                }
            } else if (isLoggedIn) {
                // Signed-in users who are not owners: the menu is refreshed only when items has an
                // entry at index 1, although that entry is not passed on.
                val customHolder = holder.itemView as? StoreMenuView
                val item = items.getOrNull(position)
                if (customHolder != null && item != null) {
                    customHolder.argOnItemClick = argOnItemClick
                    customHolder.onUserItemClick = onUserItemClick
                    // dispatchMenuUpdate is launched in the view's own coroutineScope, so the
                    // update may finish after onBindViewHolder returns.
                    customHolder.coroutineScope.launch {
                        customHolder.dispatchMenuUpdate(isUser = true)
                    }
                }
            }else {
                // For guests whose row was created as Normal because balance is disabled, this
                // cast fails and nothing is bound.
                val discoverHolder = holder as? DiscoverViewHolder
                discoverHolder?.apply {
                    onDiscoverClick = this@HomeAdapter.onDiscoverClick
                    val languageWords = this@HomeAdapter.languageWords
                    val isExchangeEnabled = this@HomeAdapter.isExchangeEnabled
                    binding.apply {
                        tvTitle.text = languageWords.getWord("name")
                        // The button reads "exchange_points" when exchange is enabled and
                        // "discover" otherwise.
                        btnDiscover.title =
                            if(!isExchangeEnabled)
                                languageWords.getWord("discover")
                            else
                                languageWords.getWord("exchange_points")
                    }
                }
            }
        } else if (position == 2) {

            // Full menu: items needs an entry at index 2, that is at least 3 entries, and all
            // three lists are passed to the menu view.
            val customHolder = holder.itemView as? StoreMenuView
            val item = items.getOrNull(position)
            if (customHolder != null && item != null) {
                customHolder.argOnItemClick = argOnItemClick
                customHolder.coroutineScope.launch {
                    customHolder.dispatchMenuUpdate(
                        isUser = false,
                        secondaryItems = secondaryItems,
                        extraItems = extraItems,
                        primaryItems = items
                    )

                }
            }
        }
        else if (position == items.count()) {

            // For guests this position holds a placeholder, so only signed-in users get the tap
            // action.
            if(isLoggedIn){
                val contactHolder = holder as? ContactViewHolder
                contactHolder?.binding?.root?.setClickAction{
                    onContactRowClick?.invoke()
                }
            }
        } else if (position == (items.count() + 1)) {
            // Footer: the labels are filled, the social list is rebuilt, the tax and certificate
            // views are shown or hidden, and then the callbacks are handed over.
            val footerHolder = holder as? FooterViewHolder
            footerHolder?.apply holder@{
                val languageWords = this@HomeAdapter.languageWords
                val appSettings = this@HomeAdapter.appSettings
                binding.apply {
                    tvTaxNumberLabel.text = languageWords.getWord("tax_number")
                    tvVersion.text = languageWords.mobileApp.strings["version"]
                    // Social links come from the first SocialLinks entry in items; when there is
                    // none, an empty list is used.
                    val socialItem = this@HomeAdapter.items.firstOrNull{
                        it.type == QuateTra.ContactType.SocialLinks
                    }
                    val items  = socialItem?.items ?: arrayListOf()
                    // The social adapter is fully refilled on every bind and redrawn with
                    // notifyDataSetChanged.
                    socialAdapter.items.clear()
                    socialAdapter.items.addAll(items)
                    socialAdapter.notifyDataSetChanged()
                    socialAdapter.onItemClick = { item -> this@holder.onSocialItemClick(item) }

                    // Starts empty and is assigned even when the tax views are hidden, which
                    // clears any number left from an earlier bind of this holder.
                    val taxNumberText = SpannableStringBuilder()
                    // Tax views hide when there are no tax settings or the number is empty; the
                    // app version views are then pinned to the layout's end.
                    if(appSettings?.settingsModel?.store?.storeSettings?.taxSettings == null || appSettings.taxNumber.isEmpty()){
                        tvTaxNumberLabel.isGone = true
                        tvTaxNumber.isGone = true
                        separator.isGone = true

                        layoutTax.setConstraintSides(tvAppVersion.id, 0, ConstraintSet.END, ConstraintSet.END, 0)
                        layoutTax.setConstraintSides(tvVersion.id, 0, ConstraintSet.END, ConstraintSet.END, 0)
                    }else{
                        tvTaxNumberLabel.isVisible = true
                        tvTaxNumber.isVisible = true
                        separator.isVisible = true

                        // A non-empty certificate makes the number underlined and tappable,
                        // opening the certificate; otherwise the number is plain text.
                        if((appSettings.settingsModel?.store?.storeSettings?.taxSettings?.certificate ?: "") != ""){
                            tvTaxNumber.setOnClickListener {
                                this@holder.openTaxCertificate(appSettings)
                            }
                            taxNumberText.underline {
                                append(appSettings.taxNumber)
                            }
                        }else{
                            taxNumberText.append(appSettings.taxNumber)
                        }
                    }

                    tvTaxNumber.text = taxNumberText

                    // A null or empty certificate id hides the badge and pins footerContent to the
                    // start. Otherwise the badge opens a URL built by appending the id.
                    if((appSettings?.settingsModel?.store?.storeSettings?.certificateSettings?.id ?: "") == ""){
                       ivSaudiBusinessCenter.isGone = true
                       mainView.setConstraintSides(footerContent.id, 0, ConstraintSet.START, ConstraintSet.START, 0)
                    } else {
                        val certificateUrl = "https://eauthenticate.saudibusiness.gov.sa/certificate-details/${appSettings?.settingsModel?.store?.storeSettings?.certificateSettings?.id ?: ""}"
                        ivSaudiBusinessCenter.isVisible = true
                        ivSaudiBusinessCenter.setOnClickListener{
                            this@holder.openCertificate(certificateUrl)
                        }
                    }
                }

                // The footer callbacks are handed over after the binding work, on every bind of
                // the footer.
                onSocialClick = this@HomeAdapter.onSocialClick
                onAboutClick = this@HomeAdapter.onAboutClick
                onContactClick = this@HomeAdapter.onContactClick
            }
        } else {

            // Positions outside the fixed rows: only a StoreMenuView passes the cast and is
            // refreshed as a non-user menu with no lists. Normal placeholders are plain Views and
            // are skipped.
            val customHolder = holder.itemView as? StoreMenuView
            if (customHolder != null) {
                customHolder.argOnItemClick = argOnItemClick
                customHolder.coroutineScope.launch {
                    customHolder.dispatchMenuUpdate(isUser = false)
                }
            }
        }
    }
}
