/*
 * Binds a plain, unpaged list of comments into rows. updateList stores the words, the compact and
 * read-only flags and the likes store, replaces the list in place and redraws every row. Every row
 * gets the same view type, picked once from the translation settings. Each bind wraps the row's
 * binding in a new CommentViewHolder or CompactCommentViewHolder and feeds it the adapter's
 * callbacks and flags.
 */
package comments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.comments.ui.CommentViewHolder
import app.comments.ui.CompactCommentViewHolder
import app.ui.binding.CommentBinding
import app.ui.binding.CellCommentBinding as CommentLayoutBinding
import app.userstore.FavoriteIdsStore
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords

class AllCommentsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain Java field and never reassigned; updateList clears and refills this same
     * list.
     */
    @JvmField
    val items: ArrayList<Comment> = arrayListOf()
    private var isCompact: Boolean = false
    private var isReadOnly: Boolean = false
    /**
     * Row wrappers copy these callbacks at bind time, so a callback set later reaches a row only
     * when that row binds again.
     */
    var onLikeClick: ((comment: Comment) -> Unit)? = null
    var onReplyClick: ((comment: Comment) -> Unit)? = null
    var onMoreClick: ((commentId: Long) -> Unit)? = null
    var onReportClick: ((comment: Comment) -> Unit)? = null
    // The product page's all-comments and comment-image callbacks, kept for the rows that show them.
    var onAllCommentsClick: (() -> Unit)? = null
    var onCommentImageClick: (() -> Unit)? = null
    /**
     * Null until updateList passes a store; rows bind it with !!, so binding before that throws a
     * NullPointerException.
     */
    private var likedCommentsStore: FavoriteIdsStore? = null
    var languageWords: LanguageWords = LanguageWords()
    fun updateList(
        newList: ArrayList<Comment>,
        languageWords: LanguageWords,
        isCompact: Boolean = false,
        likedCommentsStore: FavoriteIdsStore?,
        isReadOnly: Boolean
    ) {
        this.languageWords = languageWords
        this.isCompact = isCompact
        this.isReadOnly = isReadOnly
        this.likedCommentsStore = likedCommentsStore

        // addAll copies the elements in, so later changes to newList do not reach this list.
        items.run {
            clear()
            addAll(newList)
        }

        // There is no diffing, so every row is rebound after a replacement.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the id's hash code, so a null id gives 0, and two ids with the same hash share an
        // item id.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }
    /**
     * Worked out on first use and then fixed for the adapter's life. It is true only when
     * languageFlag is non-empty and the store lists at least two languages; with one language,
     * takeIf returns null, so it is false.
     */
    private val isTranslationEnabled: Boolean by lazy  {
        !elmerio.getTranslatedFields()?.languageFlag.isNullOrEmpty() &&
                elmerio.getAppStore()?.languages?.count()?.takeIf { it > 1 } != null
    }

    override fun getItemViewType(position: Int): Int {
        return if (isTranslationEnabled)
            NEW_COMMENT_LAYOUT else
            COMMENT_LAYOUT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The view type decides the binding class, which onBindViewHolder later matches to pick
        // the row wrapper.
        val binding = when (viewType) {
            NEW_COMMENT_LAYOUT -> {
                CommentBinding.inflate(layoutInflater, parent, false)
            }
            COMMENT_LAYOUT -> {
                CommentLayoutBinding.inflate(layoutInflater, parent, false)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
        // The holder keeps the adapter so binding can read its private flags and callbacks.
        return AllCommentsViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val allCommentsHolder = holder as AllCommentsViewHolder
        val item = items[position]
        allCommentsHolder.apply {
            // A fresh row wrapper is made on every bind; the holder does not keep it.
            when (binding) {
                is CommentLayoutBinding -> {
                    val commentViewHolder = CommentViewHolder(binding, adapter.likedCommentsStore!!)
                    commentViewHolder.onLikeClick = adapter.onLikeClick
                    commentViewHolder.onEditClick = adapter.onReplyClick
                    commentViewHolder.onReplyClick = adapter.onReportClick
                    commentViewHolder.onReportClick = adapter.onMoreClick
                    commentViewHolder.bindComment(
                        comment = item,
                        hideActions = adapter.isCompact,
                        languageWords = adapter.languageWords,
                        canLike = adapter.isReadOnly
                    )
                }

                is CommentBinding -> {
                    // Built with isForProduct false here, unlike the paging adapter.
                    val commentViewHolder =
                        CompactCommentViewHolder(
                            binding,
                            adapter.likedCommentsStore!!,
                            isForProduct = false
                        )
                    commentViewHolder.onLikeClick = adapter.onLikeClick
                    commentViewHolder.onEditClick = adapter.onReplyClick
                    commentViewHolder.onReplyClick = adapter.onReportClick
                    commentViewHolder.onReportClick = adapter.onMoreClick
                    commentViewHolder.bindComment(
                        comment = item,
                        hideActions = adapter.isCompact,
                        languageWords = adapter.languageWords,
                        canLike = adapter.isReadOnly
                    )
                }

                else -> throw IllegalStateException("Unknown binding type in AllCommentsAdapter")
            }
        }
    }

    private companion object {
        private const val NEW_COMMENT_LAYOUT = 1
        private const val COMMENT_LAYOUT = 0
    }
}
