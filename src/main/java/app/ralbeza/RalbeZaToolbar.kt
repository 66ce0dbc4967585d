/*
 * Helpers that keep the host fragment's toolbar in step with navigation: one clears the back icon
 * and centres the title, one refreshes the footer actions and gates the search icon on them, and
 * one shows or hides the toolbar and content together.
 */
package app.ralbeza

import android.view.View
import androidx.core.view.isVisible
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import app.ui.binding.AbstractMainTabsBinding
import utils.refreshList
import app.util4.setConstraintBias

fun clearNavigationIcon(binding: AbstractMainTabsBinding?) {
    binding?.apply {
        toolbar.navigationIcon = null
        toolbarContainer.setConstraintBias(
            mId = titleView.id,
            bias = 0.5f
        )
    }
}

fun RalbeZaFragment.setFooterVisible(isVisible: Boolean) {
    val actions = footerActionList
    refreshList(actions, footerActions)
    // The search icon shows only when it is asked for and the refreshed action list is not empty.
    binding?.searchIcon?.isVisible = isVisible && actions.isNotEmpty()
}

fun RalbeZaFragment.setToolbarVisible(visible: Boolean) {
    binding?.toolbarContainer?.visibility = if (visible) View.VISIBLE else View.GONE
    binding?.contentFrame?.visibility = if (visible) View.VISIBLE else View.GONE
}
