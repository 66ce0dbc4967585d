package com.elmerio.features.menuTheme.contactRestaurantSheet

import androidx.fragment.app.Fragment
import app.util4.openUrl

/** Opens [url] from the sheet; a row without a link does nothing. */
fun Fragment.openUrl(url: String?) {
    if (url != null) requireContext().openUrl(url)
}
