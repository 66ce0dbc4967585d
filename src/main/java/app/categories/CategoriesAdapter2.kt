/*
 * Shows a page of custom categories and picks a layout and holder from each item's Type: a fixed
 * banner, a brand carousel, a collapsible grid or a text-and-picture row. Unknown or null types
 * get a bare View. View types are Type ordinals, so both create and bind map back through
 * entries.getOrNull. The adapter's clickListener is copied into every holder on bind. The design
 * reaches banner and grid holders only when they are created. Grid binds also write a design into
 * CategoryDiffCallback2.sharedDesign, which the brand tiles and their diff read.
 */
package app.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.callbacks.MultiLambda
import app.cart.holder.ActionClickListener
import app.categories.ui.BannerViewHolder
import app.categories.ui.CarouselViewHolder
import app.categories.ui.GridViewHolder
import app.categories.ui.ItemViewHolder
import app.ui.binding.SectionCustomCategoriesFamousBrandsBinding as FamousBrandsBinding
import app.ui.binding.FixedBannerBinding
import app.ui.binding.RecyclerRefreshBinding
import app.ui.binding.TextAndPictureBinding
import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.LanguageWords
import java.util.Locale
import app.util4.DimensionUnit
import app.util4.codePointToString
import app.util4.loadImage
import app.util4.toPixels

class CategoriesAdapter2(
    val languageWords: LanguageWords
) : ListAdapter<CustomCategoriesModel.CustomCategory, RecyclerView.ViewHolder>(
    // The shared callback compares any items as categories.
    CategoryDiffCallback as DiffUtil.ItemCallback<CustomCategoriesModel.CustomCategory>
) {
    var clickListener: MultiLambda? = null
    /**
     * Holds an empty design until updateDesign supplies one.
     */
    var categoriesDesign = CustomCategoriesModel.CategoriesDesign()

    /** The page's design: the holders made from now on take it. */
    fun updateDesign(design: CustomCategoriesModel.CategoriesDesign) {
        categoriesDesign = design
        // This rebinds every row, but existing holders keep the design given to their
        // constructors. Only binds that read categoriesDesign directly, such as the
        // text-and-picture frame, see the new value at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType. getOrNull turns -1 or any out-of-range number into
        // null, which falls to the else branch.
        return when (CustomCategoriesModel.Type.entries.getOrNull(viewType)) {
            CustomCategoriesModel.Type.FixedBanner -> {
                BannerViewHolder(
                    FixedBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), categoriesDesign
                )
            }

            CustomCategoriesModel.Type.FamousBrands -> {
                CarouselViewHolder(
                    FamousBrandsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            CustomCategoriesModel.Type.Grid -> {
                GridViewHolder(
                    RecyclerRefreshBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), categoriesDesign
                )
            }

            CustomCategoriesModel.Type.TextAndPicture -> {
                ItemViewHolder(
                    TextAndPictureBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // An empty View takes up the position but shows nothing. Binding leaves it
                // untouched through else -> Unit.
                SimpleOfferViewHolder(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Bind switches on the same Type mapping as create. The as? casts skip binding if a holder
        // of another class arrives.
        when (CustomCategoriesModel.Type.entries.getOrNull(getItemViewType(position))) {
            CustomCategoriesModel.Type.FixedBanner -> {
                (holder as? BannerViewHolder)?.run {
                    // Each branch copies the listener into the holder before building its
                    // ActionClickListener, which gets that holder along with the item.
                    clickListener = this@CategoriesAdapter2.clickListener
                    binding.bannerImage.apply {
                        loadImage(item.settings?.image)
                        setOnClickListener(ActionClickListener(17, item, this@run))
                    }
                }
            }

            CustomCategoriesModel.Type.FamousBrands -> {
                (holder as? CarouselViewHolder)?.run {
                    clickListener = this@CategoriesAdapter2.clickListener
                    // A null word sets null text, which leaves the title empty.
                    binding.titleView.text = languageWords.getWord("famous_brands") as CharSequence?
                    adapter.apply {
                        this.clickListener = this@run.clickListener
                        // A missing brands list submits an empty list, so a recycled carousel is
                        // cleared rather than showing the previous row's brands.
                        submitList(item.settings?.brands ?: arrayListOf<Any>())
                    }
                }
            }

            CustomCategoriesModel.Type.Grid -> {
                (holder as? GridViewHolder)?.run {
                    clickListener = this@CategoriesAdapter2.clickListener
                    adapter.apply {
                        // Each grid bind overwrites the one shared design, so the grid bound last
                        // sets it for every reader of sharedDesign.
                        onItemClick = clickListener
                        // The grid's design is shared through the diff callback
                        CategoryDiffCallback2.sharedDesign = design
                    }
                    binding.apply {
                        titleView.text = item.settings?.title.orEmpty()
                        ivArrow.isVisible = item.settings?.collapsible == true
                        // Arrow glyphs of the icon font
                        if (item.settings?.collapsible == true) {
                            // Open and closed rows get different arrow glyphs. A closed row
                            // submits an empty list and hides the separator, so its items
                            // disappear until it is bound again while open.
                            ivArrow.text = codePointToString(if (item.isOpened) 0xea78 else 0xea4e)
                            // A collapsible row shows its items only while it is open.
                            adapter.submitList(if (item.isOpened) item.settings?.items ?: arrayListOf() else arrayListOf())
                            viewSeparatorHorizontal.isVisible = item.isOpened
                        } else {
                            // A non-collapsible row always lists all its items and hides the
                            // arrow, but its separator still follows isOpened.
                            adapter.submitList(item.settings?.items ?: arrayListOf())
                            ivArrow.text = codePointToString(0xea78)
                            viewSeparatorHorizontal.isVisible = item.isOpened
                        }
                        // Nothing in this adapter changes isOpened. A row changes its open state
                        // only when a new list or a notify call reaches it.
                        titleView.setOnClickListener(ActionClickListener(18, item, this@run))
                    }
                }
            }

            CustomCategoriesModel.Type.TextAndPicture -> {
                (holder as? ItemViewHolder)?.run {
                    clickListener = this@CategoriesAdapter2.clickListener
                    itemBind(categoriesDesign, item)
                    // Only language "ar" gets the first arrow glyph below; every other locale gets
                    // the second.
                    binding.apply {
                        titleText.text = item.settings?.title.orEmpty()
                        root.setOnClickListener(ActionClickListener(19, item, this@run))
                        // Direction-aware arrow glyph
                        actionText.text =
                            if (Locale.getDefault().language == "ar") codePointToString(0xea64) else codePointToString(
                                0xea6e
                            )
                    }
                }
            }

            else -> Unit
        }
    }


    private fun ItemViewHolder.itemBind(design: CustomCategoriesModel.CategoriesDesign, item: CustomCategoriesModel.CustomCategory) {
        binding.apply {
            // A null image and an empty image both count as missing and hide the card.
            if (!item.settings?.image.isNullOrEmpty()) {
                ivPicture.loadImage(item.settings?.image)
                cardView.visibility = View.VISIBLE
                // This uses the same ordinal-plus-one mapping as the brand tiles, read from the
                // page's text-and-image setting. Any other value keeps the recycled card's radius.
                when (design.selectedTextImageFrameEdges?.ordinal?.plus(1)) {
                    1 -> cardView.radius = 0f
                    2 -> cardView.radius = toPixels(8f, DimensionUnit.DP)
                    3 -> cardView.radius = toPixels(250f, DimensionUnit.DP)
                }
            } else {
                cardView.visibility = View.GONE
            }
        }
    }

    /**
     * Because view types are ordinals, holders are recycled only between items of the same Type.
     */
    override fun getItemViewType(position: Int): Int {
        // Items with a null type use -1 as view type, which matches no Type ordinal and gets the
        // bare holder.
        return getItem(position).type?.ordinal ?: -1
    }
}
