/*
 * Drives one home-page RecyclerView section in a single mode held in viewType and fixed at
 * construction: blog articles, brands, gallery images or tags. The mode, not RecyclerView's
 * per-position view type, picks both the holder built in onCreateViewHolder and the branch run in
 * onBindViewHolder. Each entry in items must therefore match the type its mode casts to:
 * BlogArticle, Brand, String, or Tag for the id lookup in the remaining modes. Every row click
 * passes the clicked item to onItemClick and ignores what it returns.
 */
package app.home.adapters

import com.elmerio.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.Tag
import app.adapters2.TagViewHolder
import app.home.holders.ArticleViewHolder
import app.loyalty.adapters.BrandViewHolder as PrizeViewHolder
import app.features.listeners.RatingHeaderHolder
import app.ui.binding.ImageItemBinding
import app.ui.binding.ProductItemBinding
import app.ui.binding.ImageTextBinding2
import app.ui.binding.ContentBaseBinding
import app.util4.DimensionUnit
import app.util4.loadImage
import app.util4.setClickAction as onSafeClick
import app.util4.parseColorOrDefault
import app.util4.setCornerRadii
import app.util4.toPixels
import androidx.databinding.DataBindingUtil

/**
 * The mode cannot change for the adapter's life, and callers reach this constructor only through
 * the secondary constructors below.
 */
class HomeSectionAdapter private constructor(

    val viewType: Int,
    val items: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the item of the tapped row; while null, taps have no effect.
     */
    var onItemClick: ((Any) -> Any?)? = null

    /** [onItemClick], as the blog section's article click (MultiLambda kind 27) names it. */
    val onArticleClick: ((Any) -> Any?)? get() = onItemClick

    /**
     * A bare item list always means the hashtag mode; the list is the adapter's own, so its holder refills it in place.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(items: ArrayList<out Any>) : this(HASHTAGS, items as ArrayList<Any>)

    /**
     * Starts with an empty list owned by the adapter, to be filled through setItems.
     */
    constructor(mode: Int = HASHTAGS) : this(mode, ArrayList())

    /**
     * Refills the same list instance instead of replacing it, so anything holding a reference to
     * items sees the new data; notifyDataSetChanged then rebinds every visible row.
     */
    fun setItems(newItems: Collection<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * RecyclerView uses these ids only when stable ids are enabled. Int.hashCode returns the int
     * itself, so GALLERY ids equal positions, and in HASHTAGS a tag with a null id at position 4
     * gets id 4. The other modes fall back to 0 when the id is null.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            BLOG -> (items[position] as BlogArticle).id?.hashCode()?.toLong() ?: 0
            BRAND -> (items[position] as Brand).id?.hashCode()?.toLong() ?: 0
            GALLERY -> position.hashCode().toLong()
            HASHTAGS -> ((items[position] as Tag).id ?: position).hashCode().toLong()
            else -> (items[position] as Tag).id?.hashCode()?.toLong() ?: 0
        }
    }

    /**
     * In GALLERY every position is its own view type, so a holder is reused only for the same
     * position; the other modes use the default single type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            GALLERY -> position
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each click listener captures the position at bind time and reads the item from items again
     * when tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            BRAND -> {
                val viewHolder = holder as PrizeViewHolder
                val item = items[position] as Brand
                viewHolder.binding.apply {
                    ivBrandLogo.loadImage(item.logo)
                    ivBrandLogo.strokeColor = ColorStateList.valueOf("#E6E6E9".parseColorOrDefault())
                    // One dp converted to pixels for the current screen density.
                    ivBrandLogo.strokeWidth = 1f.toPixels(DimensionUnit.DP)
                    tvBrandName.text = item.name
                }

                viewHolder.binding.root.setOnClickListener {
                    onItemClick?.invoke(items[position])
                }
            }

            BLOG -> {
                val viewHolder1 = (holder as ArticleViewHolder)
                val item = items[position] as BlogArticle

                with(viewHolder1.binding) {
                    tvArticleName.text = item.name
                    tvArticleDate.text = item.createdAt
                    tvArticleAuthor.title = item.author
                    // Hidden first so that a recycled row keeps no count from an earlier article
                    // when likesCount is null; with a count it shows only above zero, so 0 stays
                    // hidden and 3 shows "3".
                    tvArticleLikes.isVisible = false
                    item.likesCount?.let {
                        tvArticleLikes.isVisible = it > 0
                        tvArticleLikes.title = it.toString()
                    }
                    // Same reset-then-show rule as the likes count.
                    tvArticleComments.isVisible = false
                    item.commentsCount?.let {
                        tvArticleComments.isVisible = it > 0
                        tvArticleComments.title = it.toString()
                    }
                    // A null or empty image clears the drawable, so a recycled row shows no
                    // picture left over from another article.
                    if (item.image?.isNotEmpty() == true) ivArticleImage.loadImage(item.image)
                    else ivArticleImage.setImageDrawable(null)
                    root.onSafeClick {
                        onItemClick?.invoke(items[position])
                    }
                }
            }

            GALLERY -> {
                val viewHolder = (holder as RatingHeaderHolder)
                val item = items[position] as String
                // Removes double-quote characters from both ends only, so a value wrapped in
                // quotes loses them while quotes inside it stay.
                val tmb = item.trim('"')

                with(viewHolder.binding) {
                    val radius = 8f.toPixels(DimensionUnit.DP)
                    ivImage.setCornerRadii(radius, radius, radius, radius)
                    ivImage.loadImage(tmb)
                }


                viewHolder.itemView.setOnClickListener {
                    onItemClick?.invoke(items[position])
                }

            }

            else -> {

                val viewHolder = holder as TagViewHolder
                val item = items[position]
                // Tag rows in this adapter are always bound as unselected.
                viewHolder.bindItem(item, isSelected = false)

                viewHolder.binding.root.onSafeClick {
                    onItemClick?.invoke(items[position])
                }
            }
        }
    }

    /**
     * Branches on the adapter's mode and ignores the viewType argument, so GALLERY's per-position
     * types all build the same kind of holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (this.viewType) {
            // This holder is also handed the adapter itself.
            BRAND -> PrizeViewHolder(
                this,
                DataBindingUtil.inflate<ImageTextBinding2>(
                    inflater,
                    R.layout.image_text,
                    parent,
                    false
                )
            )

            BLOG -> ArticleViewHolder(
                DataBindingUtil.inflate<ContentBaseBinding>(
                    inflater,
                    R.layout.cell_blog,
                    parent,
                    false
                )
            )

            GALLERY -> {
                val binding = DataBindingUtil.inflate<ImageItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.cell_product_rated_image,
                    parent,
                    false
                )
                RatingHeaderHolder(binding)
            }

            else -> TagViewHolder(
                ProductItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    companion object {

        /**
         * Values for viewType; any other value goes through the tag branches when creating and
         * binding rows and when computing ids.
         */
        const val BLOG = 0
        const val BRAND = 1
        const val GALLERY = 2
        const val HASHTAGS = 3
    }

}
