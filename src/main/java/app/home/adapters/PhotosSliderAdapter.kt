/*
 * Feeds a looping photo slider. With two or more items it reports Int.MAX_VALUE positions and
 * binds each one to the item at that position modulo the item count. One item gives a single fixed
 * page and no items give no pages. Each page gets a gradient overlay and text padding chosen by
 * its slider design, along with an image, title, subtitle and optional button. Taps on a page or
 * its button pass the wrapped item index to onItemClick through SliderItemClickListener.
 */
package app.home.adapters

import com.elmerio.R
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.home.holders.PhotosSliderView
import app.home.holders.PhotosSliderViewHolder
import app.util4.DimensionUnit
import app.util4.buildCornerRadiiForLocale
import app.util4.dpToPx
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.setConstraintSides
import app.util4.toPixels

class PhotosSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items : ArrayList<HomePageModel.Item> = arrayListOf()

    /**
     * Passed to each PhotosSliderView when it is created. Binding reads the design from the view,
     * not from this field.
     */
    var photosSliderDesign : HomePageModel.PhotosSliderDesign? = HomePageModel.PhotosSliderDesign.Sides
    var imageDimensionDesign : HomePageModel.ImageDimensionDesign? = HomePageModel.ImageDimensionDesign.Vertical

    var onItemClick: ((Int) -> Unit)? = null

    // More than one item reports a huge count so the slider can loop; positions wrap around the items
    override fun getItemCount(): Int {
        return when {
            // A single item is shown once, with no looping.
            items.size == 1 -> 1
            items.isEmpty() -> 0
            else -> Int.MAX_VALUE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = PhotosSliderView(context, this.photosSliderDesign, this.imageDimensionDesign)
        return PhotosSliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhotosSliderViewHolder
        val itemsSize = items.size
        // Wraps the huge position back into the list: with 3 items, position 7 gives item 1.
        // itemsSize is never zero here, because an empty list reports no positions to bind.
        val i = position % itemsSize
        val view = holder.view
        // The page (type 0) and its action button (type 1) both report the wrapped index i, not
        // the raw position.
        view.setClickAction(SliderItemClickListener(this, i, 0))
        view.binding.btnAction.setClickAction(SliderItemClickListener(this, i, 1))
        with(items[i]){
            view.binding.apply {

                // The overlay and text padding depend on the design only when there is more than
                // one item. A lone item shows no overlay.
                if (itemsSize > 1) {
                    // Four evenly spaced stops run top to bottom. The top color blends into the
                    // center color over the first third, and the center color fills the rest.
                    val colors = intArrayOf(
                        view.context.getColor(R.color.theme_gradiant_top_side_color),
                        view.context.getColor(R.color.theme_gradiant_center_color),
                        view.context.getColor(R.color.theme_gradiant_center_color),
                        view.context.getColor(R.color.theme_gradiant_center_color)
                    )
                    val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)

                    val pad16 = 16f.dpToPx
                    val pad30 = 30f.dpToPx

                    // Uses the design stored on the view. Sides and a null design both fall to the
                    // else branch.
                    when(view.photosSliderDesign){
                        HomePageModel.PhotosSliderDesign.Card -> {
                            viewOverlay.background = gd
                            viewOverlay.visibility = View.VISIBLE
                            val pad70 = 70f.dpToPx
                            // Card leaves 70 dp under the text; every other design leaves 30 dp.
                            layoutText.setPadding(pad16,0,pad16,pad70)
                        }
                        HomePageModel.PhotosSliderDesign.AboveText -> {
                            // AboveText hides the overlay and leaves its background unchanged.
                            viewOverlay.visibility = View.GONE
                            layoutText.setPadding(pad16,0,pad16,pad30)
                        }
                        HomePageModel.PhotosSliderDesign.BelowText -> {
                            viewOverlay.visibility = View.VISIBLE
                            // Only the bottom corners are rounded, by 8 dp each; the top corners
                            // stay square.
                            val radii = 8f.toPixels(DimensionUnit.DP)
                            gd.cornerRadii =
                                buildCornerRadiiForLocale(
                                    baseTopLeft = 0f,
                                    baseTopRight = 0f,
                                    baseBottomLeft = radii,
                                    baseBottomRight = radii,
                                )
                            viewOverlay.background = gd
                            layoutText.setPadding(pad16,0,pad16,pad30)
                        }
                        else -> {
                            layoutText.setPadding(pad16,0,pad16,pad30)
                            viewOverlay.background = gd
                            viewOverlay.visibility = View.VISIBLE
                        }
                    }
                    layoutText.setConstraintSides(viewOverlay.id,layoutText.id, 3, 3, 0)
                }else{
                    viewOverlay.visibility = View.GONE
                }

                ivSliderImage.loadImage(image)
                tvTitle.apply {
                    setTextColor(resolveColor(2131101295))
                    text = title ?: ""
                    // Only a null title hides the view; an empty title stays visible.
                    visibility = if (title != null) View.VISIBLE else View.GONE
                }
                tvSubtitle.apply {
                    setTextColor(resolveColor(2131101295))
                    text = subTitle ?: ""
                    visibility = if (subTitle != null) View.VISIBLE else View.GONE
                }

                btnAction.apply {
                    setTextColor(resolveColor(2131101295))
                    text = buttonText ?: ""
                    // The button shows only when showButton is true (null counts as false) and the
                    // text is non-empty.
                    val shouldDisplayView = showButton == true && !buttonText.isNullOrEmpty()
                    visibility = if (shouldDisplayView) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /** Replaces the slides with the given photos. */
    fun submitList(list: List<HomePageModel.Item>) {
        // The items are copied, so later changes to the caller's list do not reach the slider
        // until the next submitList.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
