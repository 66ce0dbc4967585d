/*
 * Binds the comments adapter to the fragment's language words and settings, then routes its like
 * and report clicks to comment-sheet callbacks.
 */
package app.viewmodel

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import kotlinx.coroutines.flow.first

suspend fun commentsLanguageLoader(fragment: AllCommentsSheetFragment) {
    val adapter = fragment.commentsAdapter
    val languageWords = fragment.languageWords
    // Suspends until the language schema store emits once; only that first value is read.
    val isRtl = fragment.languageDataStore.observeSchema().first().rtl
    // The compact layout is chosen only when the source type equals the blog comment item type.
    val isBlogIsCompact = fragment.sourceType == CommentItemType.Blog
    adapter.bind(
        languageWords,
        isCompact = isBlogIsCompact,
        settingsManager = fragment.settingsManager,
    )
    // Like and report clicks go to callback kinds 4 and 3, which launch work in lifecycleScope.
    fragment.commentsAdapter.onLikeClick = CommentsSheetCallback(fragment, 4)::invoke
    fragment.commentsAdapter.onReportClick = CommentsSheetCallback(fragment, 3)::invoke
}
