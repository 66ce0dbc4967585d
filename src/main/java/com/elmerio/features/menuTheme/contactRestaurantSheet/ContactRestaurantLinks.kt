package com.elmerio.features.menuTheme.contactRestaurantSheet

import androidx.fragment.app.Fragment
import app.util4.openUrl
import com.elmerio.models.QuateTra

/** A contact row's link as the contact sheet opens it. */
val QuateTra.link: String? get() = url

/** Opens [url] from the sheet; a row without a link does nothing. */
fun Fragment.openUrl(url: String?) {
    if (url != null) requireContext().openUrl(url)
}
