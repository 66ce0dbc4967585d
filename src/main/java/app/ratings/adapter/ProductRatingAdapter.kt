/*
 * Shows one expandable card per rated product from a list that submitRatings replaces whole, along
 * with the word table and the editable flag. onBindViewHolder reads that shared state to fill each
 * card with stars, optional text, optional images and add, edit or delete actions. Tapping a star
 * writes the new rating into the model held in the list. The three public callbacks are copied
 * into each holder at bind time, so a change to them reaches only rows bound afterwards.
 */
package app.ratings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.features.listeners.RatingClickAction
import app.features.listeners.RatingProductHolder

import app.flow2.RatingItemCallbacks

import app.selection.OptionClickListener

import app.util4.DimensionUnit
import app.util4.ProductUtils
import app.util4.applyRatingStyle
import app.util4.setClickAction
import app.util4.isArabicLocale
import app.util4.setCornerRadii
import app.util4.toPixels

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating.RatingProductModel

import app.ui.binding.OrderRatingBinding

import localization.getWord

import java.util.ArrayList

class ProductRatingAdapter : RecyclerView.Adapter<RatingProductHolder>() {

    /**
     * Replaced only as a whole by submitRatings, though binding can change each model's feedback
     * rating.
     */
    private val ratings = ArrayList<RatingProductModel>()
    private var languageWords = LanguageWords()
    private var editable: Boolean = false

    // Each gets the rated product whose action was tapped.
    var onItemListener: ((RatingProductModel) -> Unit)? = null
    var onActionListener: ((RatingProductModel) -> Unit)? = null
    var imageAdapter: ((RatingProductModel) -> Unit)? = null

    /**
     * Copies newItems into this adapter's own list, so later changes to the caller's list don't
     * show until the next submit; notifyDataSetChanged then rebinds every row.
     */
    fun submitRatings(lw: LanguageWords, newItems: ArrayList<RatingProductModel>, isEditable: Boolean) {
        languageWords = lw
        editable = isEditable

        ratings.clear()

        ratings.addAll(newItems)

        notifyDataSetChanged()
    }

    // The rating screen's name for submitRatings.
    fun submitItems(lw: LanguageWords, newItems: ArrayList<RatingProductModel>, isEditable: Boolean) = submitRatings(lw, newItems, isEditable)

    /**
     * Uses the product id's hash when there is one, else the position itself, since an Int's hash
     * is its value; a row at position 3 with no product gets id 3.
     */
    override fun getItemId(position: Int): Long = (ratings[position].product?.id?.hashCode() ?: position.hashCode()).toLong()
    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun getItemCount(): Int = ratings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingProductHolder {
        val binding = OrderRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RatingProductHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingProductHolder, position: Int) {
        val model = ratings[position]

        // The collapse toggle appears only when there are at least two products.
        holder.binding.ivCollapse.visibility = if (ratings.size > 1) View.VISIBLE else View.GONE
        holder.binding.ivCollapse.setOnClickListener(OptionClickListener(model, this, position, 8))
        // The holder's callbacks also get the row's position, which these listeners don't need.
        holder.onSecondaryClick = imageAdapter?.let { listener -> { product, _ -> listener(product) } }
        // The holder's item click calls onActionListener, and its action click below calls
        // onItemListener.
        holder.onItemClick = onActionListener?.let { listener -> { product, _ -> listener(product) } }
        holder.onActionClick = onItemListener?.let { listener -> { product, _ -> listener(product) } }

        val isEditable = editable
        val lw = languageWords

        holder.binding.apply {
            ratingProductModel = model

            // Actions need editing on and feedback that allows updates; a rating of 0 means
            // unrated, so only add shows, while any other rating shows edit and delete.
            if (isEditable && model.feedback?.canUpdate == true) {
                layoutActions.visibility = View.VISIBLE
                tvAddRating.visibility = if (model.feedback?.rating == 0f) View.VISIBLE else View.GONE
                tvEditRating.visibility = if (model.feedback?.rating != 0f) View.VISIBLE else View.GONE
                tvDeleteRating.visibility = if (model.feedback?.rating != 0f) View.VISIBLE else View.GONE
            } else layoutActions.visibility = View.GONE

            tvDeleteRating.title = lw.getWord("delete")
            tvEditRating.title = lw.getWord("edit")
            tvAddRating.title = "${lw.getWord("add")} ${lw.pages.rating["rate"]}"

            ProductUtils.setClickAction(tvEditRating, RatingClickAction(holder, model, 3))
            ProductUtils.setClickAction(tvDeleteRating, RatingClickAction(holder, model, 4))
            ProductUtils.setClickAction(tvAddRating, RatingClickAction(holder, model, 5))

            // Hidden for an unrated product and shown again below for any nonzero rating.
            if (model.feedback?.rating == 0f) tvRatingExpression.visibility = View.GONE
            if (!model.feedback?.content.isNullOrEmpty()) {
                tvContent.text = model.feedback?.content
                tvContent.visibility = View.VISIBLE
            } else tvContent.visibility = View.GONE

            // Rounds all four image corners by 8 dp converted to pixels.
            8f.toPixels(DimensionUnit.DP).let { productImage.setCornerRadii(it, it, it, it) }
            // Images go into the holder's own nested adapter, replaced on each bind; with no
            // images the strip is hidden.
            if (!model.feedback?.images.isNullOrEmpty()) {
                rvAttachedImages.visibility = View.VISIBLE
                if (holder.adapter.items.isEmpty()) {
                    rvAttachedImages.visibility = View.VISIBLE
                    holder.adapter.setItems(model.feedback?.images ?: ArrayList())
                } else holder.adapter.setItems(model.feedback?.images ?: ArrayList())
            } else rvAttachedImages.visibility = View.GONE

            model.feedback?.rating?.let { rating ->
                if (rating != 0f) {
                    tvRatingExpression.visibility = View.VISIBLE
                    ProductUtils.applyRatingStyle(rating, tvRatingExpression, lw)
                }
            }

            ratingBar.setGravity(if (ProductUtils.isArabicLocale()) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left)
            // Detaching first means setting the rating below can't reach a listener left from an
            // earlier bind.
            ratingBar.setOnRatingBarChangeListener(null)
            model.feedback?.rating?.let { ratingBar.rating = it }
            // Acts only on user touches: it stores the value in the model's feedback and restyles
            // the label at once.
            ratingBar.setOnRatingBarChangeListener(SimpleRatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    model.feedback?.let { it.rating = rating }
                    ProductUtils.applyRatingStyle(rating, tvRatingExpression, lw)
                }
            })

            // Icon-font glyphs for the expanded and collapsed states
            if (model.isExpanded) {
                // Expanded state lives on the model, so it survives rebinding.
                layoutProductRating.visibility = View.VISIBLE
                ivCollapse.text = "\uf1af"
            } else {
                layoutProductRating.visibility = View.GONE
                ivCollapse.text = "\uea13"
            }

            tvDeleteRating.title = lw.getWord("delete")
            tvEditRating.title = lw.getWord("edit")
            tvAddRating.title = "${lw.getWord("add")} ${lw.pages.rating["rate"]}"

            ProductUtils.setClickAction(tvEditRating, RatingClickAction(holder, model, 0))
            ProductUtils.setClickAction(tvDeleteRating, RatingClickAction(holder, model, 1))
            ProductUtils.setClickAction(tvAddRating, RatingClickAction(holder, model, 2))
        }
    }
}
