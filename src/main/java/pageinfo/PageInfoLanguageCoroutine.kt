package pageinfo

import app.callbacks3.BaseEvent
import app.flows.FlowOps
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.models.appArchitecture.SchemaModel
import comments.ui.AllCommentsAdapter

suspend fun loadComments(
    fragment: PageInfoFragment,
    action: BaseEvent,
) {
    // Returns before reading any fragment state once the fragment is no longer added.
    if (!fragment.isAdded) return
    val adapter = fragment.adapter
    val comments = (action as GetCommentsSuccess).comments
    val language = fragment.languageWords
    (FlowOps.first(fragment.languageDataStore.observeSchema()) as SchemaModel.Supported).rtl
    // Comments here are never internal. Compact mode is read from settings on every update.
    AllCommentsAdapter.updateComments(
        adapter = adapter,
        comments = comments,
        language = language,
        isInternalComments = false,
        likedCommentsDatastore = fragment.likedCommentsDatastore,
        compactModeEnabled = fragment.settingsManager.isCompactMode()
    )
}
