@file:JvmName("ProductUtils")

package app.util4

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.view.doOnLayout
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.Price
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import com.elmerio.models.LegacyProduct
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OfferModel
import com.elmerio.models.Order
import com.elmerio.models.OrderProduct
import com.elmerio.models.ProductOption
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonNull
import androidx.lifecycle.LifecycleCoroutineScope
import com.zeugmasolutions.localehelper.LocaleHelper
import app.userstore.UserPreferencesRepository
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Null options are dropped. A selection whose option id or value id is not found is skipped.
 */
fun buildOptionsWithSelections(product: BaseProduct): ArrayList<ProductOption> {
    val options = product.options?.mapNotNull { it?.copy() } ?: emptyList()
    val updatedOptions = ArrayList(options)
    for (selectedOption in product.selectedOptions) {
        val optionToUpdate = updatedOptions.find { it.id == selectedOption.id }

        optionToUpdate?.optionValues?.find { it.id == selectedOption.value }?.let { selectedValue ->
            optionToUpdate.inputValues?.add(selectedValue)
        }
    }

    return updatedOptions
}
fun joinSelectedOptionNames(
    selectedList: ArrayList<ProductOption.OptionValue>,
    languageWords: LanguageWords
): String {
    // An empty selection shows the localized "select" word.
    return if (selectedList.isEmpty()) {
        languageWords.getWord("select").orEmpty()
    } else {
        selectedList.joinToString(", ") { it.name.orEmpty() }
    }
}

/**
 * skuTotal wins whenever it is set, even if it holds no number (then 0.0). The sale price is used
 * only when isOnSale is true.
 */
fun getProductPrice(product: BaseProduct): Double {
    return if (product.skuTotal != null) {
        product.skuTotal?.let { it.parsePrice() } ?: 0.0
    } else {
        if (product.isOnSale == true) {
            product.salePrice ?: 0.0
        } else {
            product.regularPrice ?: 0.0
        }
    }
}
fun codePointToString(i: Int): String {
    return String(Character.toChars(i))
}

// The same conversion called on the code point, as most callers write it.
@JvmName("codePointToStringOf")
fun Int.codePointToString(): String = codePointToString(this)

/** The character of a code point written in hexadecimal, e.g. "ef0a". */
fun codePointToString(hex: String): String = codePointToString(hex.toInt(16))
fun isPackageInstalled(context: FragmentActivity, packageName: String): Boolean {
    return try {
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun isLightColor(color: Int): Boolean {
    // Treat transparent as a light color
    if (Color.TRANSPARENT == color) return true

    // Calculate the perceptive luminance using the weighted sum of individual RGB components
    val rgb = intArrayOf(Color.red(color), Color.green(color), Color.blue(color))
    // The weights sum to 1.0, so white scores 255. Pure yellow (255,255,0) gives sqrt(0.932)·255 ≈
    // 246, which counts as light.
    val luminance = sqrt((0.241 * rgb[0] * rgb[0]) + (0.691 * rgb[1] * rgb[1]) + (0.068 * rgb[2] * rgb[2])).toInt()

    // Threshold for "light" color; adjust if needed
    return luminance >= 230
}
fun isDifferenceAtLeastMinutes(date1: Date, date2: Date, minutes: Int): Boolean {
    val differenceInMillis = abs(date1.time - date2.time)
    // The minutes value must be positive, because 0 throws ArithmeticException, and `minutes *
    // 60000` is Int arithmetic. With 60 minutes the divisor is 3,600,000 ms, so a 3,599,999 ms gap
    // gives 0 and returns false.
    return differenceInMillis / (minutes * 60000) >= 1L
}
fun String.isValidDateFormat(format: String): Boolean {
    // Non-lenient parsing rejects out-of-range fields such as month 13. DateFormat.parse(String)
    // stops after a valid date, so trailing text is not rejected.
    val sdf = SimpleDateFormat(format, Locale.ENGLISH).apply { isLenient = false }
    return try {
        sdf.parse(this)
        true
    } catch (e: ParseException) {
        false
    }
}
fun String.isNumeric(): Boolean {
    val regex = "-?\\d+(\\.\\d+)?"
    // Searches anywhere in the string, so "a1" counts as numeric, and only a string with no digit
    // run returns false.
    return regex.toRegex().containsMatchIn(this)
}
fun isArabicLocale() = LocaleHelper.isRTL(Locale.getDefault())
fun Context.isLargeScreen(): Boolean {
    val screenLayout = resources.configuration.screenLayout
    // Size classes are ordered, so both large and xlarge count.
    val screenSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
// Scales the alpha channel of the color by the given fraction
fun applyAlpha(alphaFraction: Float, @ColorInt color: Int): Int = Color.argb(
    (Color.alpha(color) * alphaFraction).roundToInt(),
    Color.red(color),
    Color.green(color),
    Color.blue(color)
)

fun isMenuThemeActive() = AppStyleConfig.themeType == AppData.ThemeType.Menu
/**
 * "https" also starts with "http". A URL with no scheme returns false.
 */
fun isHttpUrl(urlString: String): Boolean = try {
    Uri.parse(urlString).scheme?.startsWith("http") == true
} catch (e: Exception) {
    false
}
// Blends a color with white based on the given fraction, keeping its alpha
/** The ISO 4217 code of [currency] (a code in any letter case); the text itself when it names no currency. */
fun toCurrencyCode(currency: String): String =
    runCatching { java.util.Currency.getInstance(currency.trim().uppercase(Locale.ROOT)).currencyCode }.getOrDefault(currency)

/** [solidColor] with its red, green and blue scaled by [factor] (below 1 darkens); alpha kept. */
fun darkenColor(factor: Float, solidColor: Int): Int = Color.argb(
    Color.alpha(solidColor),
    (Color.red(solidColor) * factor).toInt().coerceIn(0, 255),
    (Color.green(solidColor) * factor).toInt().coerceIn(0, 255),
    (Color.blue(solidColor) * factor).toInt().coerceIn(0, 255),
)

fun blendWithWhite(fraction: Float, color: Int): Int {
    val alpha = Color.alpha(color) // Get the alpha of the original color
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)

    // Calculate the target color values as if they're blending into white
    val newRed = red + (255 - red) * fraction
    val newGreen = green + (255 - green) * fraction
    val newBlue = blue + (255 - blue) * fraction

    // Convert the new color values to Int and create a new color with the same alpha
    return Color.argb(
        alpha,
        newRed.toInt().coerceIn(0, 255),
        newGreen.toInt().coerceIn(0, 255),
        newBlue.toInt().coerceIn(0, 255)
    )
}
fun Context.openUrl(url: String) {
    val it = Intent(Intent.ACTION_VIEW, url.toUri())
    try {
        // With no app to handle ACTION_VIEW the exception is only logged and nothing opens.
        startActivity(it)
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
/**
 * Shares text with the user using the default share mechanism.
 * @param data The data to be added to the body of the text.
 * @param title The title of the share dialog.
 */
// Helper function to share text in an intent
fun Context.shareText(data: String, title: String?) {
    // Sets the same calling-package extras as ShareCompat under both the androidx and support key
    // names, so either reader can find the caller.
    val intent = Intent()
        .setAction(Intent.ACTION_SEND)
        .putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", packageName)
        .putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

    var ctx: Context = this
    var activity: Activity? = null
    // Unwraps ContextWrapper layers until an Activity is found. For an application context no
    // activity is found and the calling-activity extras are skipped.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            activity = ctx
            break
        }
        ctx = ctx.baseContext
    }

    if (activity != null) {
        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", activity.componentName)
            .putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", activity.componentName)
    }

    // Turns the intent into a plain-text share. Any stream extra, clip data and read-URI grant are
    // cleared so no content URI permission travels with it.
    intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, data as CharSequence)
        .setAction(Intent.ACTION_SEND)
        .removeExtra(Intent.EXTRA_STREAM)
    intent.setClipData(null)
    intent.setFlags(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv())

    this.startActivity(Intent.createChooser(intent, title))
}

// Get the correct "reviews" word based on the count
fun getPluralText(count: Int?, reviewsText: String?): String {
    // Strips digits, `*`, commas, brackets and braces before splitting on '|', then fills
    // `:count`. For example, "{0} No reviews|{1} One review|[2,*] :count reviews" with count 5
    // becomes " :count reviews" and then " 5 reviews". Segments are not trimmed.
    if (reviewsText == null || count == null) return ""

    // Remove all digits, brackets, and format the text
    val formattedText = reviewsText
        .replace("[0-9*,\\[\\]{}]".toRegex(), "")
        .lowercase(Locale.ROOT)
        .replace(":count", count.toString())

    var htmlText = Html.fromHtml(formattedText, Html.FROM_HTML_MODE_LEGACY).toString()

    // Split the text by '|'
    val words = htmlText.split("|")

    // Check if the text contains a {0} placeholder
    val containsPattern = reviewsText.contains("{0}")
    // The "{0}" check reads the original text, because the braces are already stripped. When the
    // text has a zero form, the one-form sits at index 1. Count 0 always takes index 0, while
    // counts above 10 and negative counts take the last segment.
    val startIndex = if (containsPattern) 1 else 0

    // Select the appropriate word based on the count and the language
    return when {
        count == 0 -> words.getOrNull(0) // no rating
        count == 1 -> words.getOrNull(startIndex) // one rating
        count == 2 -> words.getOrNull(startIndex + 1) // two ratings
        count in 3..10 -> words.getOrNull(startIndex + 2) // rating between 3 and 10
        else -> words.lastOrNull() // more than 10 ratings
    } ?: ""
}
/**
 * Always drops exactly two characters, whatever the suffix length. An empty suffix matches every
 * string.
 */
fun String.removeLastTwoIfEndsWith(suffix: String): String {
    return if (this.endsWith(suffix)) {
        this.substring(0, this.length - 2)
    } else {
        this
    }
}

/**
 * The photo-picker action is used only on API 33. Every other level uses ACTION_GET_CONTENT.
 */
fun imagePickerIntent() = if (Build.VERSION.SDK_INT == 33) {
    Intent("android.provider.action.PICK_IMAGES").setType("image/*")
} else {
    Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
}
// The action's result is not used, so the click actions that return one are taken too.
fun View.setClickAction(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}
// Click lambdas that end early with a bare return take this form.
@JvmName("setClickActionUnit")
fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
// Function to limit and format the title
fun truncateTitle(title: String): String {
    // A title of 16 or more characters keeps its first 16 and gains "...", so a 16-character title
    // grows to 19.
    return if (title.length >= 16) {
        "${title.substring(0, 16)}..."
    } else {
        title
    }
}
/**
 * Checks run in order. Logged out, loyalty disabled or no user gives false, and an inactive user
 * or no stored points gives true. Otherwise the result depends on the age of the points' request
 * or update dates.
 */
suspend fun canShowLoyaltyPoints(userFlow: UserPreferencesRepository, loyaltyEnabled : Boolean, userInactive: Boolean ): Boolean {
    val isLoggedFlow = userFlow.loginStateFlow
    val isLogged: Boolean = isLoggedFlow.first()

    if (!isLogged) {
        // User is not logged in, return false
        return false
    }

    if (!loyaltyEnabled) {
        // Loyalty feature is not enabled, return false
        return false
    }
    // Fetch the current user
    val user = userFlow.getUserFlow().first()

    return if (user == null) {
        // User is null, return false
        false
    } else if (userInactive) {
        // User is inactive, return true
        true
    } else {
        // Fetch the loyalty points
        val loyaltyPoints = userFlow.getLoyaltyFlow().first() ?: return true

        // Fetch the current user again to compare it with the owner of the points
        val currentUser = userFlow.getUserFlow().first()

        // Points owned by another user, or with a missing date, fall back to the 5-minute request
        // check in isRequestExpired.
        if (loyaltyPoints.userId == currentUser?.id ){
            // Check if the request date and updated date are valid
            if (loyaltyPoints.requestDate == null || loyaltyPoints.updatedDate == null) {
                // If either date is null, consider the request expired
                isRequestExpired(loyaltyPoints)
            } else {
                val requestDate = Date(loyaltyPoints.requestDate ?: 0L)
                val updatedDate = Date(loyaltyPoints.updatedDate ?: 0L)
                val currentDate = Date(System.currentTimeMillis())

                if (updatedDate < requestDate) {
                    // If the updated date is before the request date, consider the request expired
                    isRequestExpired(loyaltyPoints)
                } else {
                    // Gives true only once the last update is at least 60 minutes old.
                    isDifferenceAtLeastMinutes(currentDate, updatedDate, 60)
                }
            }
        }else {
            isRequestExpired(loyaltyPoints)
        }

    }
}
/**
 * A primitive that is not boolean, number or string falls back to its toString. mutableMapOf keeps
 * the key order.
 */
fun JsonElement.toJsonElement(): kotlinx.serialization.json.JsonElement =
    when (this) {
        is com.google.gson.JsonNull -> JsonNull
        is JsonPrimitive -> when {
            isBoolean -> kotlinx.serialization.json.JsonPrimitive(this.asBoolean)
            isNumber -> kotlinx.serialization.json.JsonPrimitive(this.asNumber)
            isString -> kotlinx.serialization.json.JsonPrimitive(this.asString)
            else -> kotlinx.serialization.json.JsonPrimitive(this.toString())
        }
        is JsonObject -> kotlinx.serialization.json.JsonObject(
            this.entrySet()
                .associateTo(mutableMapOf()) { (k, v) -> k to v.toJsonElement() }
        )
        is JsonArray -> kotlinx.serialization.json.JsonArray(map { it.toJsonElement() })
        else -> JsonNull
    }
fun getSymbolFromConfig(input: String?): String {
    return when {
        input == null -> ""
        input == "\uE975" -> {
            if (isArabicLocale()) "ر.س" else "SAR"
        }

        else -> input // keep other values as they are
    }
}
fun isRequestExpired(loyaltyPoints: LoyaltyPoints): Boolean {
    val currentDate = Date(System.currentTimeMillis())

    // A missing request date counts as expired. Otherwise the request expires after 5 minutes.
    if (loyaltyPoints.requestDate == null) return true

    return isDifferenceAtLeastMinutes(currentDate,  Date(loyaltyPoints.requestDate ?: 0L), 5)
}

fun Any.toBrandList(): ArrayList<Brand>? {
    val list = this as ArrayList<*>
    // Returns null if any element, including a null one, is not a Brand, and an empty list gives
    // an empty ArrayList. A receiver that is not an ArrayList throws ClassCastException.
    if (list.isNotEmpty()) for (element in list) if (element !is Brand) return null
    return (this as Iterable<*>).map {  it as Brand  }.let { ArrayList(it) }
}
fun Any.toStoreCategoryList(): ArrayList<StoreCategory>? {
    val list = this as ArrayList<*>
    if (list.isNotEmpty()) for (element in list) if (element !is StoreCategory) return null
    return (this as Iterable<*>).map {  it as StoreCategory  }.let { ArrayList(it) }
}

fun Any.toLegacyProductList(): ArrayList<LegacyProduct>? {
    val list = this as ArrayList<*>
    if (list.isNotEmpty()) for (element in list) if (element !is LegacyProduct) return null
    return (this as Iterable<*>).map {  it as LegacyProduct  }.let { ArrayList(it) }
}
fun Any.toJson(): String {
    return Gson().toJsonTree(this).toString()
}

fun dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?.copyUriToFile(fileUri: Uri, lifecycleScope: LifecycleCoroutineScope): File? {
    // Ensure context is not null
    val context = this ?: return null

    // Create a File object from the URI
    var file: File? = PermissionAndFileUtils.copyUriToFile(context, fileUri)
    // Compress the copied file before it is returned
    runBlocking {
        file = PermissionAndFileUtils.compressImage(context, file)
    }

    return file
}

fun createIconDrawable(context: Context, iconCode: Any, adjustedColor: Long, sizeDp: Float, fontName: String, requiredSupportLTR: Boolean): IconFontDrawable {
    // Keeps the low 32 bits as an ARGB value, so 0xFFFF0000L becomes -65536, opaque red.
    val colorInt = adjustedColor.toInt() // Cast Long to Int
    return IconFontDrawable(context, iconCode, colorInt, sizeDp, fontName, requiredSupportLTR)
}

/** The same icon with its colour given as an Int. */
fun createIconDrawable(context: Context, iconCode: Any, color: Int, sizeDp: Float, fontName: String, remixFont: Boolean): IconFontDrawable =
    IconFontDrawable(context, iconCode, color, sizeDp, fontName, remixFont)
fun Context.copyToClipboard(text: String) {
    // Create a ClipboardManager
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // Create a ClipData object with the provided text
    val clip = ClipData.newPlainText("copy", text)

    // Set the clip to the clipboard
    clipboard.setPrimaryClip(clip)

}
/**
 * If the file is null no part is added, and OkHttp's build() throws IllegalStateException for a
 * body with no parts. The part name is "file" with a progress callback and "image" without, and
 * only the latter gets a media type.
 */
fun createMultipartBody(file: File?, s: String?, uploadProgressFlow: ((progress: Any?) -> Unit)?): MultipartBody {
    val builder = MultipartBody.Builder()
    file?.let {
        // The suffix is the text after the last '.', so "photo.jpg" gives "jpg". A name with no
        // dot keeps the whole string.
        val suffix = s?.split(".")?.last()
        val fileName = "${Date().time}.$suffix"

        if(uploadProgressFlow != null){
            val requestBody = ProgressFileRequestBody(file) { uploadProgressFlow(it) }
            builder.addFormDataPart("file", fileName, requestBody)
        }else{
            builder.addFormDataPart("image", fileName, file.asRequestBody("image/$suffix".toMediaTypeOrNull()))
        }
    }
    return builder.build()
}


// The same style with the rating passed first.
@JvmName("applyRatingStyleOf")
fun applyRatingStyle(rating: Float, textView: ElmerioTextView, languageWords: LanguageWords) =
    rating.applyRatingStyle(textView, languageWords)

fun Float.applyRatingStyle(textView: ElmerioTextView, languageWords: LanguageWords) {
    // toInt truncates, so 4.9 styles as 4. Ratings below 1 or from 6 up leave the view untouched.
    when (this.toInt()) {
        1 -> styleRatingView(this, textView, languageWords, "#F55157", "#B2FFDADB", R.drawable.ic_rate_1)
        2 -> styleRatingView(this, textView, languageWords, "#F55157", "#FFF2F3", R.drawable.ic_rate_2)
        3 -> styleRatingView(this, textView, languageWords, "#333333", "#FFEFDA", R.drawable.ic_rate_3)
        4 -> styleRatingView(this, textView, languageWords, "#008C56", "#4DCCF2E4", R.drawable.ic_rate_4)
        5 -> styleRatingView(this, textView, languageWords, "#008C56", "#99CCF2E4", R.drawable.ic_rate_5)
    }
}

fun styleRatingView(
    rating: Float,
    textView: ElmerioTextView,
    languageWords: LanguageWords,
    textColor: String,
    bgColor: String,
    drawableRes: Int
) {
    textView.text = when (rating.toInt()) {
        1 -> languageWords.pages.rating["poor"]
        2 -> languageWords.pages.rating["average"]
        3 -> languageWords.pages.rating["good"]
        4 -> languageWords.pages.rating["very_good"]
        else -> languageWords.pages.rating["excellent"]
    }

    textView.setTextColor(textColor.parseColorOrDefault())
    textView.background = UiHelpers.createCornerDrawable(
        cornerRadius = 8.0f.toPixels(DimensionUnit.DP),
        solidColor = bgColor.parseColorOrDefault()
    )

    // In Arabic the icon goes on the right side.
    if (Locale.getDefault().language == "ar") {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    } else {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }
    // The padding is in pixels, not dp.
    textView.compoundDrawablePadding = 20
}
@ColorInt
fun darken(factor: Float, @ColorInt color: Int): Int {
    // A factor below 1 darkens and one above 1 brightens, clamped at 255, so 200 × 0.8 gives 160.
    // Alpha is kept as is.
    return ((color and 0xFF000000.toInt()) or  // Keep the alpha channel
            (Math.min(Math.max((Color.red(color) * factor).toInt(), 0), 255) shl 16) or  // Red
            (Math.min(Math.max((Color.green(color) * factor).toInt(), 0), 255) shl 8) or // Green
            (Math.min(Math.max((Color.blue(color) * factor).toInt(), 0), 255))) // Blue
}

fun String.parsePrice(): Double {
    val defaultValue = 0.0
    // Takes only the first number, with at most one separator, and drops a comma as a thousands
    // separator. "SAR 99.50" gives 99.5 and "1,250" gives 1250.0, while text with no digits gives
    // 0.0.
    val regex = """\d+[,.]?\d*""".toRegex()
    val matchResult = regex.find(this)
    return matchResult?.value?.replace(",", "")?.toDouble() ?: defaultValue
}
fun getCursorParam(newUrl: String?): String? {
     return newUrl?.toUri()?.getQueryParameter("cursor")
}
fun parseArticleId(argArticleId: String): Long {
    val numberPattern = "-(\\d+)\\b".toRegex()
    if (argArticleId.isNumeric()) argArticleId.toLongOrNull()?.let { return it }
    val matches = numberPattern.findAll(argArticleId).lastOrNull()
    return matches?.groupValues?.get(1)?.toLongOrNull() ?: 0L
}
// Filter based on OfferType
@RequiresApi(Build.VERSION_CODES.N)
@SuppressLint("NewApi")
fun filterOffersByType(list: ArrayList<OfferModel>, offerType: OfferModel.OfferType = OfferModel.OfferType.Other, offerTypeToExclude: OfferModel.OfferType = OfferModel.OfferType.Other): ArrayList<OfferModel> {
    // Exclusion takes priority and removes items from the passed list, returning that same
    // instance. Otherwise a new list holding only offerType is returned. With both defaults the
    // result is the items of type Other.
    return if (offerTypeToExclude != OfferModel.OfferType.Other) {
        list.removeIf { it.type == offerTypeToExclude } // Remove items of the excluded type
        list
    } else {
        list.filter { it.type == offerType }.let { ArrayList(it) } // Filter based on offerType
    }
}

fun Double.formatDecimal(): String {
    val symbols = DecimalFormatSymbols(Locale.ENGLISH) // Ensures '.' is used
    // DecimalFormat rounds half-even, so 0.125 gives "0.12" and 2.5 gives "2.50".
    val decimalFormat = DecimalFormat("#0.00", symbols) // Always two decimal places
    return decimalFormat.format(this)
}

/** [formatCurrency] of [value], called with the amount first. */
@JvmName("formatCurrencyOf")
fun formatCurrency(value: Double, currencySymbol: String, drawableId: Int = 0): String =
    value.formatCurrency(currencySymbol, drawableId)

/** [formatDecimal] of [value], called with the amount first. */
@JvmName("formatDecimalOf")
fun formatDecimal(value: Double): String = value.formatDecimal()

fun Double.formatCurrency(
    currencySymbol: String,
    drawableId: Int = 0,
): String {
    val rate = 1.0
    val converted = this * rate

    val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    val formatted = formatter.format(converted)
    // Whole amounts drop the ".00", so 1234.0 gives "1,234", but 1234.5 gives "1,234.50".
    val trimmedFormatted = if (converted % 1.0 == 0.0) {
        formatted.split('.')[0]
    } else {
        formatted
    }

    // With a drawable id the symbol and direction marks are left out and only the number is
    // returned.
    if (drawableId != 0) {
        return trimmedFormatted
    }

    // U+202B and U+202A open right-to-left and left-to-right embeddings and U+202C closes them.
    // This keeps the number and symbol in reading order for the locale.
    val pattern = if (isArabicLocale())
        "\u202b%s %s\u202c"
    else
        "\u202a%s %s\u202c"

    return String.format(Locale.ENGLISH, pattern, trimmedFormatted, currencySymbol)
}

/**
 * The price's amount formatted with the given currency (callers name it currency, currencyCode or
 * currencySymbol), else with the price's own; a missing amount reads as 0.
 */
fun Price.formatPrice(currency: String? = null, currencyCode: String? = null, currencySymbol: String? = null): String =
    (amount ?: 0.0).formatCurrency(currencySymbol ?: currencyCode ?: currency ?: this.currency.orEmpty())

fun getCurrencyDrawableId(context: Context, currencyCode: String): Int {
    // Normalize the currency code
    val drawableName = if (currencyCode == "try") "trl" else currencyCode

    // Get the resource ID for the currency drawable
    return context.resources.getIdentifier(drawableName, "drawable", context.packageName)
}

fun Order.Slug?.getOrderStatusColor(context: Context): Int {
    // A null slug takes the delivered color.
    return when (this) {
        Order.Slug.CANCELLED, Order.Slug.CANCELED, Order.Slug.RETURNED, Order.Slug.RETURNED_COMPLETED -> {
            context.getColor(R.color.red)
        }
        Order.Slug.PENDING_PAYMENT, Order.Slug.PAYMENT_CASH_ON_DELIVERY, Order.Slug.PAYMENT_ERROR  -> {
            context.getColor(R.color.orange)
        }
        Order.Slug.PAYMENT_BEING_REVIEWED, Order.Slug.PAYMENT_DECLINED, Order.Slug.PAYMENT_PENDING, Order.Slug.PAYMENT_RESTORED,
        Order.Slug.PAYMENT_TIMEOUT, Order.Slug.PAYMENT_VOIDED_FAILED, Order.Slug.IN_SHIPPING, Order.Slug.NEW, Order.Slug.UNDER_REVIEW -> {
            context.getColor(R.color.light_gray)
        }
        Order.Slug.DELIVERED, Order.Slug.COMPLETED, null -> {
            context.getColor(R.color.nile_blue)
        }
        Order.Slug.WAITING_ACCEPTANCE, Order.Slug.BEING_PREPARED, Order.Slug.READY_FOR_PICKUP, Order.Slug.SHIPPED -> {
            context.getColor(R.color.yellow_bellow)
        }
    }
}

fun MainActivity.getAppIconResource(): Int {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    val resolveInfo = launchIntent?.let { packageManager.resolveActivity(it, 0) }
    // Returns 0 when there is no launch intent or the activity sets no icon of its own.
    return resolveInfo?.activityInfo?.iconResource ?: 0
}

fun toAcceptedMimeTypes(supportedMimeTypes: ArrayList<String>): Array<String> {
    var typesList = ""
    supportedMimeTypes.forEach {
        when (it) {
            "png" -> typesList += "image/png,"
            "jpg" -> typesList += "image/jpeg,"
            "pdf" -> typesList += "application/pdf,"
            "txt" -> typesList += "text/plain,"
            "exl" -> typesList += "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet,"
            "excel" -> typesList += "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet,"
            "word" -> typesList += "application/vnd.openxmlformats-officedocument.wordprocessingml.document,"
        }
    }

    // Drops the trailing comma. Unknown keys are ignored, and if none match the result is a single
    // empty string. ["png","pdf"] gives ["image/png","application/pdf"].
    if (typesList.isNotEmpty()) typesList = typesList.dropLast(1)
    return typesList.split(",").toTypedArray()
}

fun getConditionIcon(item: LoyaltyProgram.CombinedConditionsAndSteps): String = when (item.key) {
    LoyaltyProgram.ConditionKey.ORDER_COUNT -> "\uEB27"
    LoyaltyProgram.ConditionKey.MONTHLY_SPENDING -> "\uEEEC"
    LoyaltyProgram.ConditionKey.BIRTHDAY -> "\uF264"
    LoyaltyProgram.ConditionKey.JOINING_PERIOD, LoyaltyProgram.ConditionKey.RATE -> "\uF15A"
    LoyaltyProgram.ConditionKey.CATEGORY -> "\uF1A7"
    LoyaltyProgram.ConditionKey.TAG -> "\uF116"
    LoyaltyProgram.ConditionKey.BRAND -> "\uF231"
    LoyaltyProgram.ConditionKey.AMOUNT -> "\uEF0A"
    LoyaltyProgram.ConditionKey.LIFETIME -> "\uEEB8"
    LoyaltyProgram.ConditionKey.REGISTRATION_DATE -> "\uF25E"
    null -> "\uEB27"
    else -> "\uF120"
}
fun formatReservationTime(reservation: OrderProduct.Reservation): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val displayFormat = SimpleDateFormat("hh:mm ", Locale.ENGLISH)
    val displayFormatHours = SimpleDateFormat("a", Locale.getDefault())

    // Parse the start and end dates
    return if(!reservation.start.isNullOrEmpty() && !reservation.end.isNullOrEmpty()) {
        val formattedDate = DateUtils.formatDateWithPattern(reservation.start!!, "yyyy-MM-dd'T'HH:mm:ss", true)
        val endDate = dateFormat.parse(reservation.end!!)
        val endTime = displayFormat.format(endDate ?: Date())
        val endHour = displayFormatHours.format(endDate ?: Date())
        "$formattedDate - $endTime$endHour"
    }else ""
}
val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

// The same width for the callers that ask for it as a call.
fun screenWidth(): Int = screenWidth

val screenSize: Pair<Int, Int>
    get() = Resources.getSystem().displayMetrics.run {
        // The pair is height first, then width.
        heightPixels to widthPixels
    }

/** A tap on the terms row [view] runs [onClick], which opens the terms page. */
fun handleTermsAndConditions(view: View, onClick: (View) -> Any?) {
    view.setOnClickListener { onClick(it) }
}

/** Runs [action] on [view] once it is laid out (at once when it already is). */
fun applyToView(view: View, action: (View) -> Unit) = view.doOnLayout(action)
