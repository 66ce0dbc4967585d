package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.home.holders.ArticleViewHolder
import app.ui.binding.ContentBaseBinding
import app.util4.loadImage
import com.elmerio.R
import com.elmerio.models.BlogArticle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The blog screens' paged articles as article cards (cell_blog): picture, title and author. A tap
 * hands the article to [listener].
 */
class BaseViewEngine : PagingDataAdapter<BlogArticle, ArticleViewHolder>(ArticleDiff) {

    var listener: ((BlogArticle) -> Any?)? = null

    /** Shows [data] in place of the pages shown so far. */
    suspend fun submitDataOnce(data: PagingData<BlogArticle>) = submitData(data)

    /** Shows each page set [pages] gives, a newer one replacing an older; no pages show an empty list. */
    suspend fun submitList(pages: Flow<PagingData<BlogArticle>?>) =
        pages.collectLatest { submitData(it ?: PagingData.empty()) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder(
            DataBindingUtil.inflate<ContentBaseBinding>(LayoutInflater.from(parent.context), R.layout.cell_blog, parent, false)
        )

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = getItem(position) ?: return
        with(holder.binding) {
            imageView.loadImage(article.image)
            titleView.text = article.name
            descriptionView.text = article.author
            root.setOnClickListener { listener?.invoke(article) }
        }
    }

    private object ArticleDiff : DiffUtil.ItemCallback<BlogArticle>() {
        override fun areItemsTheSame(oldItem: BlogArticle, newItem: BlogArticle) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BlogArticle, newItem: BlogArticle) = oldItem == newItem
    }
}
