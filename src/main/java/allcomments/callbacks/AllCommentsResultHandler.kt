/*
 * Routes a successful result into the comments view model according to the kind fixed at
 * construction. Kinds 0 to 3 cast the value to paged comments and wrap it in a page, product or
 * blog success event. Any other kind reads it as a response model, sends an empty-value event and
 * then shows its message.
 */
package allcomments.callbacks

import androidx.paging.PagingData
import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Comment
import com.elmerio.models.ResponseModel

class AllCommentsResultHandler(private val viewModel: AllCommentsViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 send the same page comments event.
            0 -> { viewModel.launchDelegate(PageCommentsSuccess(value as PagingData<Comment>)) }
            1 -> { viewModel.launchDelegate(PageCommentsSuccess(value as PagingData<Comment>)) }
            2 -> { viewModel.launchDelegate(ProductCommentsSuccess(value as PagingData<Comment>)) }
            3 -> { viewModel.launchDelegate(BlogCommentsSuccess(value as PagingData<Comment>)) }
            else -> { val response = value as ResponseModel<*>; viewModel.launchDelegate(EmptyValue); viewModel.launchAction(ShowSuccessMessageEvent((response.data as BaseModel?)?.message)) }
        }
    }

}
