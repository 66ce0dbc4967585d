/*
 * Turns page-view request results into actions: index 0 delivers comments, index 1 reports a sent
 * comment's message, and any other index delivers a page, with a null page launching nothing.
 */
package pageinfo

import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.features.store.pageInfo.PageViewViewModel
import com.elmerio.models.Comment
import com.elmerio.models.Page
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse

// Result callbacks of the PageViewViewModel requests; `index` selects which request's result is handled.
class PageViewCallbacks(
    private val viewModel: PageViewViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (index == 0) {
            val response = arg as ResponseListModel<Comment>
            // Null data becomes an empty list, so a comments action is launched even when there
            // are none.
            viewModel.launchDelegate(GetCommentsSuccess(response.data ?: arrayListOf()))
            Unit
        } else if (index == 1) {
            val response = arg as ResponseModel<*>
            // The message is null when the response holds no data, and it goes through
            // launchAction, not launchDelegate like the other branches.
            val resp = response.data as SendCommentResponse?
            viewModel.launchAction(ShowSuccessMessageEvent(resp?.message))
            Unit
        } else {
            val response = arg as ResponseModel<*>
            val page = response.data as Page?
            if (page != null) {
                viewModel.launchDelegate(GetPageInfoData(page))
            }
            Unit
        }
    }
}
