package app.dispatch5

import app.ui.binding.AllCommentsBinding
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.models.StoreCategory

// Names MultiPurposeCallback's refresh kinds read.

/** The comments list's pull-to-refresh layout. */
val AllCommentsBinding.swipeRefresh get() = swipeLayout

/** Loads the comments again from the start. */
fun AllCommentsFragment.reloadComments() = refreshComments()

/** The screen's category itself (the fragment holds it lazily). */
val StoreCategory.value: StoreCategory get() = this
