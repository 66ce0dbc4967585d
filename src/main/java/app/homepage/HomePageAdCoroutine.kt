/*
 * Opens the store page for a tapped ad, but only while the fragment is attached and its state is
 * not yet saved; otherwise the tap is ignored.
 */
package app.homepage

import com.elmerio.R
import android.os.Bundle
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.AdModel

internal fun HomePageFragment.openAdPage(ad: AdModel) {
    val isStateSaved = parentFragmentManager.isStateSaved
    if (!isAdded || isStateSaved) {
        return
    }

    val args = Bundle().apply {
        putString("arg_title", "")
        // A null ad type still yields a string here, because toString on null gives "null".
        putString("page_id", ad.type?.id.toString())
    }

    navigate(destination = R.id.storePagesFragment, arguments = args, actionId = R.id.tab_home_page)
}
