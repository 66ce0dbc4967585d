package config

import android.graphics.Color
import app.util4.AppStyleConfig

/** The store theme as the home header reads it. */
object StoreTheme {
    /** The header is see-through when the store's app colour has no alpha. */
    fun isTransparentHeader() = Color.alpha(AppStyleConfig.appColor) == 0
}
