@file:JvmName("TextViewExtensionsKt")

package app.util4

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import app.spans.ClickListenerSpan
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import java.util.Locale

// Appends a red " *" marker to the text
fun TextView.addRequiredMarker() {
    // start is taken before appending, so the span covers exactly the two appended characters:
    // "Name" gives start 4 and end 6.
    val start = text.length
    append(" *")
    val end = text.length
    (text as Spannable).setSpan(
        ForegroundColorSpan(Color.RED),
        start,
        end,
        0
    )
}

// Makes the first occurrence of customText clickable and colored
fun ElmerioTextView.setLinkText(
    customText: String,
    color: Int,
    onClickListener: View.OnClickListener
) {
    // The copy is built from the same text that is searched, so the indices apply to it unchanged.
    val spannableStringBuilder = SpannableString(text)
    val startIndex = text.indexOf(customText)

    if (startIndex != -1) {
        val endIndex = startIndex + customText.length

        spannableStringBuilder.setSpan(
            ClickListenerSpan(onClickListener),
            startIndex,
            endIndex,
            0
        )

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            0
        )

        text = spannableStringBuilder
        // The movement method lets the clickable span receive taps. Without it the text is colored
        // but does nothing when tapped.
        movementMethod = LinkMovementMethod.getInstance()
        setLinkTextColor(color)
    }
}

// Uses the accent color in dark app color mode, white otherwise
fun TextView.applyThemeTextColor() {
    if (AppStyleConfig.isDarkAppColor) {
        setTextColor(AppStyleConfig.accentColorMedium)
    } else {
        setTextColor(Color.WHITE)
    }
}

// Applies the app font family with the given weight
fun TextView.setFontTypeface(typeface: FontTypeface) {
    this.typeface = FontUtils.getTypeface(context, AppStyleConfig.appFontName, typeface)
}

// Resets the font to the normal weight
fun TextView.setNormalTypeface() {
    setFontTypeface(FontTypeface.NORMAL)
}

// Places the drawable at the end for Arabic, at the start otherwise
fun TextView.setLocalizedDrawable(drawable: Drawable) {
    val currentLanguageCode = Locale.getDefault().language
    // Only the language code is compared, so Arabic in any region puts the drawable at the end.
    if (currentLanguageCode == "ar") {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

// Renders the icon glyphs in the hint with the icon font
fun TextView.applyIconFontToHint(context: Context) {
    val currentHint = hint.toString()
    val spannable = SpannableString(currentHint)
    var startIndex = currentHint.indexOf("\uE975")
    
    while (startIndex != -1) {
        val endIndex = startIndex + "\uE975".length
        spannable.setSpan(
            TypefaceSpan(FontUtils.loadAssetTypeface(context, "sallaicons.ttf")),
            startIndex,
            endIndex,
            0
        )
        // The search resumes just past the matched glyph, so adjacent glyphs each get their own
        // span and the loop always ends.
        startIndex = currentHint.indexOf("\uE975", startIndex + "\uE975".length)
    }
    hint = spannable
}

// Caps the length (unless -1) and the line count, ellipsizing at the end
fun TextView.setMaxLengthEllipsize(maxLength: Int, maxLineView: Int) {
    // A value of -1 keeps the current filters. Any other value replaces every existing input
    // filter with the single length filter.
    if (maxLength != -1) {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
    maxLines = maxLineView
    ellipsize = TextUtils.TruncateAt.END
}

// Same as setMaxLengthEllipsize, without a length cap by default
fun TextView.setEllipsizedLines(maxLength: Int = -1, maxLines: Int) {
    // Because maxLength comes first with a default, callers that skip it must name the other
    // argument, as in setEllipsizedLines(maxLines = 2).
    setMaxLengthEllipsize(maxLength, maxLines)
}

/** The same with the keyboard action the field takes ([actionImeOptions], an EditorInfo IME action). */
fun TextView.setEllipsizedLines(max: Int, maxLines: Int, actionImeOptions: Int) {
    setMaxLengthEllipsize(max, maxLines)
    imeOptions = actionImeOptions
}

// Sets fullText and colors the first occurrence of text
fun TextView.setColoredSubstring(fullText: String, text: String, colorResource: Int) {
    // The SPANNABLE buffer type is what makes the cast to Spannable on the next line hold.
    setText(fullText, TextView.BufferType.SPANNABLE)
    val spannableText = this.text as Spannable
    // Indices come from fullText, which was just set as the text, so they line up with the
    // spannable.
    val startIndex = fullText.indexOf(text)
    if (startIndex != -1) {
        val endIndex = startIndex + text.length
        spannableText.setSpan(
            ForegroundColorSpan(colorResource),
            startIndex,
            endIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

// Applies the given font weight to the first occurrence of customText
fun ElmerioTextView.setCustomTextFont(customText: String, fontWeight: FontTypeface) {
    val startIndex = text.toString().indexOf(customText)
    // When there is no match, endIndex is meaningless; it is only used inside the startIndex
    // check.
    val endIndex = startIndex + customText.length
    val spannableStringBuilder = SpannableString(text)
    val customTypeface = FontUtils.getTypeface(context, fontTypeface = fontWeight)
    
    if (startIndex != -1) {
        spannableStringBuilder.setSpan(
            TypefaceSpan(customTypeface),
            startIndex,
            endIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannableStringBuilder
    }
}

// Scales the first occurrence of customText by sizeMultiplier
fun TextView.setSubstringSize(customText: String, sizeMultiplier: Float) {
    val startIndex = text.toString().indexOf(customText)
    val endIndex = startIndex + customText.length
    val spannableStringBuilder = SpannableString(text)
    
    if (startIndex != -1) {
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(sizeMultiplier),
            startIndex,
            endIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannableStringBuilder
    }
}

// Builds the points label; customizable items with several conditions get a starting price prefix
fun formatLoyaltyPoints(
    item: LoyaltyProgram.Point,
    userCurrencySymbol: String,
    languageWords: LanguageWords
): String {
    // The prefixed form needs all three conditions; otherwise the label is just the plain points.
    // With correctPoints 5, symbol "$" and total_order, it reads "<starting_price>  1 $ = 5
    // <point>".
    return if (item.conditionItem != null && item.isCustomizable == true && item.hasMultipleConditions == true) {
        val startPoints = languageWords.getWord("starting_price") + "  "
        if (item.conditionType == "total_order") {
            val oneCurrencyUnit = "1 $userCurrencySymbol = "
            "$startPoints$oneCurrencyUnit${item.correctPoints.toString()} ${languageWords.getWord("point")}"
        } else {
            "$startPoints${item.correctPoints.toString()} ${languageWords.getWord("point")}"
        }
    } else {
        "${item.points.toString()} ${languageWords.getWord("point")}"
    }
}

// Renders the icon glyphs in the text with the icon font
fun TextView.applyIconFont(context: Context) {
    val currentText = text.toString()
    val spannable = SpannableString(currentText)
    var startIndex = currentText.indexOf("\uE975")
    
    while (startIndex != -1) {
        val endIndex = startIndex + "\uE975".length
        spannable.setSpan(
            TypefaceSpan(FontUtils.loadAssetTypeface(context, "sallaicons.ttf")),
            startIndex,
            endIndex,
            0
        )
        // The search resumes just past the matched glyph, so adjacent glyphs each get their own
        // span and the loop always ends.
        startIndex = currentText.indexOf("\uE975", startIndex + "\uE975".length)
    }
    text = spannable
}

// Underlines the first occurrence of customText
fun TextView.underlineText(customText: String) {
    val spannableStringBuilder = SpannableString(text)
    val startIndex = this.text.indexOf(customText)

    if (startIndex != -1) {
        val endIndex = startIndex + customText.length
        spannableStringBuilder.setSpan(
            UnderlineSpan(), startIndex, endIndex, 0
        )
        text = spannableStringBuilder
    }
}
