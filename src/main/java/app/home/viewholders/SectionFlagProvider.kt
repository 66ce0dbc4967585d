package app.home.viewholders

import app.util4.AppStyleConfig
import com.elmerio.models.appArchitecture.AppData

/**
 * The lazy flag of a product page section's holder (kinds 2 to 8 and 19 to 21, one per holder; 15 for the page info screen's comment cells): whether the
 * store runs the Laverne theme, whose sections drop their separators and side padding.
 */
class SectionFlagProvider(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = AppStyleConfig.themeType == AppData.ThemeType.Laverne
}
