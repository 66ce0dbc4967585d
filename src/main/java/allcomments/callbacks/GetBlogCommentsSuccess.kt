/*
 * Action that carries blog comment paging data; @RawValue lets Parcelize accept PagingData.
 */
package allcomments.callbacks

import app.callbacks.Action
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import androidx.paging.PagingData
import com.elmerio.models.Comment

@Parcelize
data class BlogCommentsSuccess(
    val comments: @RawValue PagingData<Comment>,
) : Action()
