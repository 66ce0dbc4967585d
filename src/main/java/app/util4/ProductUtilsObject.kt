/*
 * Gathers the package's top-level and extension helpers under one object, so callers can write
 * ProductUtils.name(...). Each member passes its arguments on to the package function or extension
 * of the same name and returns what it returns, so the behaviour lives in those functions. The
 * object keeps no fields and needs no call order, and initialize does nothing. The typealias at
 * the end is a second name for the object, so ProductUtils and ProductUtilsObject are the same
 * instance.
 */
package app.util4

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import app.userstore.UserPreferencesRepository
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.Order
import com.elmerio.models.OrderProduct
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import java.io.File
import okhttp3.MultipartBody

/** The product helpers as the Kotlin callers name them (their functions stand at the top level). */
object ProductUtilsObject {
    /** The helpers keep no state, so there is nothing to set up before they are used. */
    fun initialize() = Unit

    // The Kotlin callers reach these top-level helpers through ProductUtils; each hands on to it.
    fun isArabicLocale() = app.util4.isArabicLocale()

    fun isMenuThemeActive() = app.util4.isMenuThemeActive()

    /**
     * Two overloads chosen by argument type: an Int code point here, and a hex string in the next
     * one.
     */
    fun codePointToString(i: Int): String = app.util4.codePointToString(i)

    fun codePointToString(hex: String): String = app.util4.codePointToString(hex)

    /**
     * Declared suspend because the function it forwards to suspends, so it can only be called from
     * a coroutine or another suspend function.
     */
    suspend fun canShowLoyaltyPoints(userFlow: UserPreferencesRepository, loyaltyEnabled: Boolean, userInactive: Boolean): Boolean =
        app.util4.canShowLoyaltyPoints(userFlow, loyaltyEnabled, userInactive)

    fun formatReservationTime(reservation: OrderProduct.Reservation): String = app.util4.formatReservationTime(reservation)

    /**
     * These defaults apply before forwarding: a caller that leaves out either type passes Other
     * for it.
     */
    fun filterOffersByType(
        list: ArrayList<OfferModel>,
        offerType: OfferModel.OfferType = OfferModel.OfferType.Other,
        offerTypeToExclude: OfferModel.OfferType = OfferModel.OfferType.Other,
    ): ArrayList<OfferModel> = app.util4.filterOffersByType(list, offerType, offerTypeToExclude)

    /**
     * The overloads differ only in the colour's type. A Long colour picks this one, and an Int
     * picks the next. The last Boolean has a different name in each.
     */
    fun createIconDrawable(context: Context, iconCode: Any, adjustedColor: Long, sizeDp: Float, fontName: String, requiredSupportLTR: Boolean): IconFontDrawable =
        app.util4.createIconDrawable(context, iconCode, adjustedColor, sizeDp, fontName, requiredSupportLTR)

    fun createIconDrawable(context: Context, iconCode: Any, color: Int, sizeDp: Float, fontName: String, remixFont: Boolean): IconFontDrawable =
        app.util4.createIconDrawable(context, iconCode, color, sizeDp, fontName, remixFont)

    fun applyAlpha(alphaFraction: Float, @ColorInt color: Int): Int = app.util4.applyAlpha(alphaFraction, color)

    fun toAcceptedMimeTypes(supportedMimeTypes: ArrayList<String>): Array<String> = app.util4.toAcceptedMimeTypes(supportedMimeTypes)

    fun getProductPrice(product: BaseProduct): Double = app.util4.getProductPrice(product)

    fun joinSelectedOptionNames(selectedList: ArrayList<ProductOption.OptionValue>, languageWords: LanguageWords): String =
        app.util4.joinSelectedOptionNames(selectedList, languageWords)

    /**
     * The file, the string and the progress callback may each be null here, and they are passed on
     * unchanged.
     */
    fun createMultipartBody(file: File?, s: String?, uploadProgressFlow: ((progress: Any?) -> Unit)?): MultipartBody =
        app.util4.createMultipartBody(file, s, uploadProgressFlow)

    fun handleTermsAndConditions(view: View, onClick: (View) -> Any?) = app.util4.handleTermsAndConditions(view, onClick)

    fun applyToView(view: View, action: (View) -> Unit) = app.util4.applyToView(view, action)

    fun getPluralText(count: Int?, reviewsText: String?): String = app.util4.getPluralText(count, reviewsText)
    // The extension helpers, the receiver given first.
    fun formatCurrency(value: Double, currencySymbol: String, drawableId: Int = 0): String =
        value.formatCurrency(currencySymbol, drawableId)

    /**
     * On the JVM both setClickAction overloads take a Function1. Without the JvmName on the second
     * one, the two would clash in bytecode.
     */
    fun setClickAction(view: View, action: (View) -> Any?) = view.setClickAction(action)

    @JvmName("setClickActionUnit")
    fun setClickAction(view: View, action: (View) -> Unit) = view.setClickAction(action)

    fun openUrl(context: Context, url: String) = context.openUrl(url)

    fun applyRatingStyle(rating: Float, textView: ElmerioTextView, languageWords: LanguageWords) =
        rating.applyRatingStyle(textView, languageWords)

    fun toJson(value: Any): String = value.toJson()

    /**
     * The slug may be null because the extension it calls is declared on a nullable receiver.
     */
    fun getOrderStatusColor(slug: Order.Slug?, context: Context): Int = slug.getOrderStatusColor(context)

    fun isValidDateFormat(value: String, format: String): Boolean = value.isValidDateFormat(format)

    fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

    fun parsePrice(value: String): Double = value.parsePrice()
}

/**
 * A typealias adds no type, so code written against either name compiles to the same object.
 */
typealias ProductUtils = ProductUtilsObject
