package app.address

import com.elmerio.features.store.search.views.CustomSearchView
import com.elmerio.features.store.search.views.NewCustomSearchView

/** The search views' last handled text and search-state callback under the names their watcher reads. */
internal var CustomSearchView._currentText: String
    get() = currentText
    set(value) {
        currentText = value
    }

internal var NewCustomSearchView._currentText: String
    get() = currentText
    set(value) {
        currentText = value
    }

internal val CustomSearchView.onSearchStateChanged: ((Boolean) -> Unit)?
    get() = onSearchActivated
