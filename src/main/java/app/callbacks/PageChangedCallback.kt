package app.callbacks

import pager.OnPageChangedListener

/**
 * The image zoom sheet's page listener ([block]); the slider's scroll listener reads the sheet
 * ([owner]) and its binding ([payload]) back from it to sync the thumbnail strip.
 */
class PageChangedCallback(val owner: Any, val payload: Any, private val block: OnPageChangedListener) : OnPageChangedListener {
    override fun invoke(position: Int, pageCount: Int) = block(position, pageCount)
}
