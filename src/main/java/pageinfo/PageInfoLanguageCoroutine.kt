/*
 * Shows the comments from a GetCommentsSuccess in the page fragment's adapter, together with the
 * fragment's language words and liked-comments store.
 */
package pageinfo

import app.callbacks3.BaseEvent
import app.flows.FlowOps
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.models.appArchitecture.SchemaModel

suspend fun loadComments(
    fragment: PageInfoFragment,
    action: BaseEvent,
) {
    // When the fragment is not added to its activity, the update is dropped and the adapter keeps
    // its old list.
    if (!fragment.isAdded) return
    val adapter = fragment.adapter
    val comments = (action as GetCommentsSuccess).comments
    val language = fragment.languageWords
    (FlowOps.first(fragment.languageDataStore.observeSchema()) as SchemaModel.Supported).rtl
    // Comments here never use the compact layout. Liking follows the store setting, read on every
    // update.
    adapter.updateList(
        newList = comments,
        languageWords = language,
        isCompact = false,
        likedCommentsStore = fragment.likedCommentsDataStore,
        isReadOnly = fragment.settingsManager.isLikesAllowed()
    )
}
