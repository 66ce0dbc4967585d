/*
 * Binds comments delivered as PagingData, using CommentDiffCallback to work out which rows
 * changed. The likes store and read-only flag come in through the constructor and stay fixed. The
 * words and the compact flag are set later through bind or compact. View type choice and row
 * binding follow the same scheme as the unpaged adapter, with a new row wrapper built for each
 * bind.
 */
package comments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.comments.ui.CommentViewHolder
import app.comments.ui.CompactCommentViewHolder
import app.ui.binding.CommentBinding
import app.ui.binding.CellCommentBinding as CommentLayoutBinding
import app.userstore.FavoriteIdsStore
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords

class AllCommentsPagingAdapter(
    private val likedCommentsStore: FavoriteIdsStore,
    private val isReadOnly: Boolean
) :
    PagingDataAdapter<Comment, RecyclerView.ViewHolder>(CommentDiffCallback) {

    /**
     * False unless a screen sets [compact]; rows bind with it.
     */
    private var isCompact: Boolean = false
    /** Whether rows bind compact (their actions hidden). */
    var compact: Boolean
        get() = isCompact
        set(value) { isCompact = value }
    /**
     * Copied into row wrappers at bind time, so a change reaches a row on its next bind.
     */
    var onLikeClick: ((comment: Comment) -> Unit)? = null
    var onReplyClick: ((comment: Comment) -> Unit)? = null
    var onReportClick: ((commentId: Long) -> Unit)? = null
    /** Set by the comments sheet for guests' taps (the sheet sends them to login). */
    var interactionListener: (() -> Unit)? = null
    var languageWords: LanguageWords = LanguageWords()

    /** The rows' words and layout; the likes flag came with the adapter (the settings' isLikesAllowed). */
    fun bind(languageWords: LanguageWords, isCompact: Boolean, settingsManager: app.util4.StoreSettingsReader) {
        this.languageWords = languageWords
        this.isCompact = isCompact
    }

    /**
     * Fixed after first read; it needs a non-empty languageFlag and at least two store languages.
     * With two languages, rows use NEW_COMMENT_LAYOUT; with one, they use COMMENT_LAYOUT.
     */
    private val isTranslationEnabled: Boolean by lazy  {
        !elmerio.getTranslatedFields()?.languageFlag.isNullOrEmpty() &&
                elmerio.getAppStore()?.languages?.count()?.takeIf { it > 1 } != null
    }
    /**
     * Every position gets the same type, so all rows share one binding class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isTranslationEnabled)
            NEW_COMMENT_LAYOUT else
            COMMENT_LAYOUT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Anything other than the two constants throws, and getItemViewType returns only those
        // two.
        val binding = when (viewType) {
            NEW_COMMENT_LAYOUT -> {
                CommentBinding.inflate(layoutInflater, parent, false)
            }
            COMMENT_LAYOUT -> {
                CommentLayoutBinding.inflate(layoutInflater, parent, false)
            }
            else -> throw IllegalStateException("Unknown view type in AllCommentsPagingAdapter")
        }
        // The holder carries the adapter so binding can reach its private store and flags.
        return AllCommentsPagingViewHolder(this@AllCommentsPagingAdapter, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val allCommentsHolder = holder as AllCommentsPagingViewHolder
        // getItem returns null for a placeholder row; the bind then stops and leaves the row's
        // views as they were.
        val item = getItem(position) ?: return
        allCommentsHolder.apply {
            when (binding) {
                is CommentLayoutBinding -> {

                    // The store's constructor type is non-null, so no check is needed here.
                    val commentViewHolder = CommentViewHolder(binding, adapter.likedCommentsStore)
                    commentViewHolder.onLikeClick = adapter.onLikeClick
                    commentViewHolder.onEditClick = adapter.onReplyClick
                    commentViewHolder.onReportClick = adapter.onReportClick
                    commentViewHolder.bindComment(
                        comment = item,
                        hideActions = adapter.isCompact,
                        languageWords = adapter.languageWords,
                        canLike = adapter.isReadOnly
                    )
                }

                is CommentBinding -> {
                    // Built with isForProduct true here, unlike the unpaged adapter.
                    val commentViewHolder =
                        CompactCommentViewHolder(
                            binding,
                            adapter.likedCommentsStore,
                            isForProduct = true
                        )
                    commentViewHolder.onLikeClick = adapter.onLikeClick
                    commentViewHolder.onEditClick = adapter.onReplyClick
                    commentViewHolder.onReportClick = adapter.onReportClick
                    commentViewHolder.onReportClick = null
                    commentViewHolder.bindComment(
                        comment = item,
                        hideActions = adapter.isCompact,
                        languageWords = adapter.languageWords,
                        canLike = adapter.isReadOnly
                    )
                }
                else -> throw IllegalStateException("Unknown binding type in AllCommentsPagingAdapter")
            }
        }
    }

    /**
     * 1 selects CommentBinding and 0 selects CellCommentBinding, imported as CommentLayoutBinding.
     */
    private companion object {
        private const val NEW_COMMENT_LAYOUT = 1
        private const val COMMENT_LAYOUT = 0
    }

}
