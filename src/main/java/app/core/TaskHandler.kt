package app.core

import app.adapters.MultiTypeAdapter
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.model.QueryAutocompleteResponse
import com.huawei.hms.site.api.model.SearchStatus
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.FlowUtils
import forceupdate.ForceUpdateLocalDataSource
import kotlin.coroutines.Continuation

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

    /**
     * The force-update data the local source held as [target] keeps under its key (empty while
     * none is kept); [continuation] is resumed with it when the read suspends.
     */
    fun getForceUpdateData2(continuation: Continuation<Any?>): Any? {
        val source = target as ForceUpdateLocalDataSource
        return FlowUtils.first(source.storage.flowOf(stringPreferencesKey(source.key.name), ""), continuation)
    }
}
