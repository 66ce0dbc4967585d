package app.core

import app.adapters.MultiTypeAdapter
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.model.QueryAutocompleteResponse
import com.huawei.hms.site.api.model.SearchStatus

/**
 * Answers of Huawei's site search; kind 9 is the new-address screen, whose suggestions list shows
 * the sites found. An error leaves the list as it is.
 */
class TaskHandler(val kind: Int, val target: Any?, val owner: Any?) : SearchResultListener<QueryAutocompleteResponse> {
    override fun onSearchResult(result: QueryAutocompleteResponse?) {
        when (kind) {
            9 -> (target as MultiTypeAdapter).setItems(ArrayList(result?.sites.orEmpty()))
        }
    }

    override fun onSearchError(status: SearchStatus?) = Unit
}
