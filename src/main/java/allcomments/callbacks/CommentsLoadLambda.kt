/*
 * Submits a page of comments to the fragment's adapter. Kind 0 expects a page comments event and
 * any other kind a product comments event, so a mismatched event fails its cast.
 */
package allcomments.callbacks

import app.callbacks3.BaseEvent
import com.elmerio.features.store.allComments.AllCommentsFragment

internal class CommentsLoadLambda(private val kind: Int, private val fragment: AllCommentsFragment, private val item: BaseEvent) {

    suspend fun run() {
        when (kind) {
            0 -> { val adapter = fragment.commentsAdapter;
                // submitData suspends, so run must be called from a coroutine.
                adapter.submitData((item as PageCommentsSuccess).comments) }
            else -> { val adapter = fragment.commentsAdapter;
                adapter.submitData((item as ProductCommentsSuccess).comments) }
        }
    }
}
