/*
 * Shows one row per product on an order's rating screen, each with its image, a star bar, a notes
 * field, a collapse toggle and an optional image-upload section, and turns the entered feedback
 * into a JSON request body. updateItems, or submitItems, replaces the product list and redraws
 * every row. onBindViewHolder then hands each row's item model itself to the row's listeners, so
 * they work on the same objects that findUnratedProduct and buildRatingsPayload read later.
 * languageWords, showImageUpload and the three listener fields are read only while binding, so
 * they reach rows bound after they are set.
 */
package app.ratings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.flow2.RatingDetailsClickHandler
import app.flow2.RatingItemCallbacks
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import app.ui.binding.CellProductRatingBinding
import comparators.EventJob
import icons.IconFontType
import kotlin.jvm.internal.Intrinsics
import kotlin.text.trim
import kotlin.text.replace
import app.selection.OptionClickListener
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity as SwipeSide
import localization.getWord
import app.util4.DimensionUnit
import app.util4.setCornerRadius
import app.util4.isArabicLocale
import app.util4.toPixels
import app.util4.getBrandColor
import app.features.listeners.ActionClickListener
import viewholders.ComponentProvider
import viewholders.ExecutionLogAction
import app.features.listeners.ProductViewHolder

class ProductRatingAdapter2 :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter: updateItems copies the caller's list into it, so later additions to
     * the caller's list do not appear here, though both lists share the same item objects. Row
     * positions index straight into it.
     */
    val items = arrayListOf<OrderDetailsRating.RatingProductModel>()

    // The image listeners get the image's path and the product's id.
    var imageAddListener: ((String, Long) -> Any?)? = null
    /**
     * Handed to each bound holder as its ratingCallback.
     */
    var imageRemoveListener: ((String, Long) -> Any?)? = null
    /**
     * Handed to each bound holder as its productCallback.
     */
    var clickListener: ((Any) -> Unit)? = null

    /**
     * Decides whether binding shows the upload section; false until updateItems sets it.
     */
    var showImageUpload: Boolean = false

    /**
     * Starts empty and is replaced by updateItems; row texts are looked up in it at bind time.
     */
    var languageWords: LanguageWords = LanguageWords()

    // The notes watcher currently attached to each holder.
    private val notesWatchers = HashMap<ProductViewHolder, ComponentProvider>()

    fun updateItems(
        languageWords: LanguageWords,
        newItems: ArrayList<OrderDetailsRating.RatingProductModel>,
        showImageUpload: Boolean
    ) {
        this.languageWords = languageWords
        this.showImageUpload = showImageUpload
        // Clearing before adding makes each call a full replacement, never an append.
        items.clear()
        items.addAll(newItems)

        // Refresh the entire list
        notifyDataSetChanged()
    }

    // The rating screen's name for updateItems.
    fun submitItems(
        languageWords: LanguageWords,
        newItems: ArrayList<OrderDetailsRating.RatingProductModel>,
        showImageUpload: Boolean
    ) = updateItems(languageWords, newItems, showImageUpload)

    /**
     * The first product whose feedback carries stars, or null while none has. The rating screen offers
     * the products step only while this is null: the row's star bar keeps its stars in the feedback
     * without asking the screen for its step, and once the products are sent the step's success finds
     * a rated product here and the rating is complete.
     */
    fun findUnratedProduct(): OrderDetailsRating.RatingProductModel? =
        items.firstOrNull { (it.feedback?.rating ?: 0f) > 0f }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the product id, or the position when the product or its id is missing, hashed into a
     * Long; for example a product with id 42 gives 42, and an id-less item at position 3 gives 3.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        return (item.product?.id ?: position).hashCode().toLong()
    }

    /**
     * Every position is its own view type. RecyclerView pools holders by type, so a recycled
     * holder is only rebound at the same position number.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * viewType is ignored, as every row uses the same layout; the row is not attached here because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductViewHolder(
            CellProductRatingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductViewHolder
        viewHolder.run {
            val item = items[position]
            // With only one product there is nothing to collapse between, so the toggle is hidden.
            binding.ivCollapse.visibility = if (items.size > 1) View.VISIBLE else View.GONE
            binding.ivCollapse.setOnClickListener(
                OptionClickListener(item, this@ProductRatingAdapter2, position, 9)
            )

            binding.run {
                productItem = item
                languageWords = this@ProductRatingAdapter2.languageWords
            }

            // 8 dp converted to pixels and applied to all four corners of the product image.
            val cornerRadius = 8f.toPixels(DimensionUnit.DP)
            setCornerRadius(
                binding.ivProduct,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )

            binding.productRatingView.apply {
                // Right-to-left reading gets stars that fill from the right.
                gravity = if (isArabicLocale()) SwipeSide.Right else SwipeSide.Left
                // The old listener, built for whatever item this holder last showed, is removed
                // first so restoring this item's rating cannot reach it; a listener for this item
                // is added only after the rating is set.
                setOnRatingBarChangeListener(null)
                item.feedback?.rating?.let { rating = it }
                setOnRatingBarChangeListener(
                    EventJob(item, viewHolder, languageWords, 13)
                )
            }

            val textWatcher = ComponentProvider(item)
            // Removing the watcher stored at the previous bind keeps one watcher on the field, so
            // typing is not reported to an item the holder no longer shows; without it, watchers
            // would pile up on each rebind.
            notesWatchers.remove(viewHolder)?.let { binding.notes.removeTextChangedListener(it) }
            // A watcher is attached, and stored text restored, only once the item has a rating; an
            // unrated item leaves the notes field without one.
            if (!Intrinsics.areEqual(item.feedback?.rating, null)) {
                binding.notes.removeTextChangedListener(textWatcher)
                if (item.feedback?.content != null)
                    binding.notes.setText(item.feedback?.content ?: null)
                binding.notes.addTextChangedListener(textWatcher)
                notesWatchers[viewHolder] = textWatcher
            }
            // Joins the rating prompt and the minimum-length hint with its count filled in; for
            // example a hint word of "at least :chars letters" becomes "at least 4 letters".
            val infoText =
                "${languageWords.pages.rating["write_product_rate"]} ${
                    replaceWord(languageWords.common.errors["not_less_than_chars"], ":chars", "4")
                }"
            binding.productRatingTxt.text = infoText

            // isExpanded decides whether the rating section shows and which glyph the toggle
            // displays; isGone hides the section without keeping its space.
            if (item.isExpanded) {
                binding.layoutProductRating.isVisible = true
                binding.ivCollapse.text = "\uf1af"
            } else {
                binding.layoutProductRating.isGone = true
                binding.ivCollapse.text = "\uea13"
            }
            val adapter = mediaHelper
            val lang = languageWords
            var list: ArrayList<String>

            binding.run {
                // The whole upload section follows showImageUpload; when false, none of the setup
                // below runs.
                layoutUploadImages.isVisible = showImageUpload

                if (showImageUpload) {
                    tvAddImages.text = getWord(lang, "add_image")
                    layoutSelectFile.tvSelectFile.run {
                        setIconFontType(IconFontType.REMIX_ICONS)
                        setTitle(lang.common.uploader["upload"])
                        setIcon("\uf249")
                        setIconColor(getBrandColor())
                        setOnClickListener(
                            ActionClickListener(0, viewHolder, item)
                        )
                    }
                    layoutSelectFile.tvSelectLabel.text = getWord(lang, "select")

                    // Three lines: the image limit of 3, the allowed types and the image size,
                    // each placeholder filled by replaceWord.
                    allowedImages.text = buildString {
                        append(
                            replaceWord(
                                lang.common.messages["maximum_images"],
                                ":count",
                                "3"
                            )
                        )
                        append(
                            "\n" + replaceWord(
                                lang.common.messages["allowed_images"],
                                ":types",
                                "jpg , jpeg , png"
                            )
                        )
                        append(
                            "\n" + replaceWord(
                                lang.common.messages["right_size_image"],
                                ":size",
                                "263*350"
                            )
                        )
                    }
                    // A missing images list counts as empty, so the file list stays hidden.
                    rvFiles.isVisible = item.feedback?.images?.isNotEmpty() == true
                    rvFiles.adapter = adapter
                    // The upload button and its label hide at exactly 3 images, matching the limit
                    // shown above; with 2 images, or no list at all, they stay visible.
                    layoutSelectFile.tvSelectFile.isVisible = item.feedback?.images?.size != 3
                    tvAddImages.isVisible = item.feedback?.images?.size != 3
                    // A missing images list is replaced by a new empty one for display only; it is
                    // not stored back on the feedback.
                    list = item.feedback?.images ?: arrayListOf()
                    adapter.submitImages(list, lang)
                    adapter.onRemoveImage = ExecutionLogAction(viewHolder, item, 0)
                    adapter.onSelectImage = ExecutionLogAction(viewHolder, item, 1)
                }
            }
            // The holder's callbacks are reset from the adapter's fields on every bind, so
            // changing a field reaches a row only at its next bind.
            productCallback = clickListener
            ratingCallback = imageRemoveListener
            reviewCallback = imageAddListener
        }
    }

    /** The word with its placeholder filled in (a missing word gives an empty text). */
    private fun replaceWord(word: String?, placeholder: String, value: String) = word.orEmpty().replace(placeholder, value)

    /**
     * Builds one JSON object per product, but only if every product has both a rating and a
     * product id; a single gap returns null for the whole list. For example, with two products
     * where the second is unrated, the result is null rather than a one-item list.
     */
    fun buildRatingsPayload(): ArrayList<JsonObject>? {
        val ratingsPayload = arrayListOf<JsonObject>()
        for (item in items) {
            val rating = item.feedback?.rating
            val productId = item.product?.id
            if (rating == null || productId == null) return null
            val feedbackObject = JsonObject().apply {
                addProperty("rating", rating)
                // A missing note is sent as an empty comment.
                addProperty("comment", item.feedback?.content ?: "")
                addProperty("product_id", productId)
                // The images key is left out when there is no list; an empty list still adds an
                // empty array.
                item.feedback?.images?.let { feedbackImages ->
                    add(
                        "images",
                        JsonArray().apply {
                            // Strips double-quote characters from both ends of each path, so a
                            // path stored with surrounding quotes around a.jpg is sent as a.jpg.
                            feedbackImages.forEach { add(it.trim('"')) }
                        }
                    )
                }
            }
            ratingsPayload.add(feedbackObject)
        }
        // No items gives an empty list, which is returned as null too, so null means either no
        // products or an incomplete one.
        return ratingsPayload.takeIf { it.isNotEmpty() }
    }
}
