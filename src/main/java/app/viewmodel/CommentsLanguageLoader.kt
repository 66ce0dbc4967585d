package app.viewmodel

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import kotlinx.coroutines.flow.first

suspend fun commentsLanguageLoader(fragment: AllCommentsSheetFragment) {
    val adapter = fragment.getCommentsAdapter()
    val languageWords = fragment.getLanguageWords()
    // Suspends until the schema emits its first value.
    val isRtl = fragment.languageDataStore.observeSchema().first().rtl
    // Blog comments use the compact layout.
    val isBlogIsCompact = fragment.getSourceType() == CommentType.Blog
    adapter.bind(
        languageWords,
        isCompact = isBlogIsCompact,
        settingsManager = fragment.getSettingsManager(),
    )
    // Like and report clicks go to callback kinds 3 and 4, which launch work in lifecycleScope.
    fragment.getCommentsAdapter().onLikeClick = CommentsSheetCallback(fragment, 3)
    fragment.getCommentsAdapter().onReportClick = CommentsSheetCallback(fragment, 4)
}
