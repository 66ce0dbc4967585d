package app.adapters2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.userstore.CurrencyRepository
import app.util4.UiHelpers
import com.elmerio.models.LanguageWords

/**
 * The symbol prices are shown with: the one saved with the shopper's currency, which the store
 * already gives in the app's language.
 */
internal fun CurrencyRepository.getSymbol(languageWords: LanguageWords): String = getUserCurrencySymbol()

/** The compact card's background: a [backgroundColor] rectangle rounded by [elevation] pixels, with a stroke. */
internal fun UiHelpers.createCornerDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = Color.WHITE,
    elevation: Float,
    backgroundColor: Int = 0
): GradientDrawable = createCornerDrawable(strokeWidth = strokeWidth, strokeColor = strokeColor, cornerRadius = elevation, solidColor = backgroundColor)
