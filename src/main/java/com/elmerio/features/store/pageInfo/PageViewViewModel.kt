/*
 * Runs the page's repository calls for the screen: fetching a page, refreshing it and sending text
 * for it, all keyed by page id.
 */
package com.elmerio.features.store.pageInfo

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pageinfo.PageViewCallbacks
import app.flow4.StoreRepository

/**
 * Each method passes a repository flow to collectFlowInScope, and each has its own
 * PageViewCallbacks result handler.
 */
@HiltViewModel
class PageViewViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    fun loadPage(pageId: String) {
        // PageInfoFragment calls this first and then calls refreshPage right after, both with the
        // same id.
        collectFlowInScope(flow = storeRepository.getPageInfo(pageId), onSuccess = PageViewCallbacks(this, 0))
    }

    fun refreshPage(pageId: String) {
        // Uses the repository's update call rather than the fetch, and its own handler index, so
        // its result is handled apart from loadPage's.
        collectFlowInScope(flow = storeRepository.updatePageInfo(pageId), onSuccess = PageViewCallbacks(this, 2))
    }

    fun postComment(pageId: String, text: String) {
        collectFlowInScope(flow = storeRepository.updatePageText(pageId, text), onSuccess = PageViewCallbacks(this, 1))
    }
}
