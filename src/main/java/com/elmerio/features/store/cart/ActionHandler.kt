package com.elmerio.features.store.cart

import app.util4.AppStyleConfig
import com.elmerio.models.appArchitecture.AppData

/**
 * The cart screen's callbacks that capture nothing; [kind] picks one. Kind 7 is the lazy flag of
 * the list's background (the Laverne theme tints it); kind 6 is the cart row's callback that
 * does nothing.
 */
class ActionHandler(private val kind: Int) : () -> Boolean, (Any?) -> Unit {
    override fun invoke(): Boolean = AppStyleConfig.themeType == AppData.ThemeType.Laverne

    override fun invoke(p1: Any?) {}
}
