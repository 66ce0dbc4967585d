/*
 * Binds home-page items into square tiles, picking one of two holder layouts from
 * squareImagesDesign: Circle gets the image-and-text holder, and every other value, including
 * null, gets the square-image holder. The dimension, count and scroll designs are handed to
 * holders when they are created, while squareImagesDesign and countSquareImagesDesign are read
 * again on each bind. Binding loads the image, then styles, sizes or hides the title, and finally
 * attaches a click action built from the adapter, the position and a code for the holder kind.
 */
package app.home.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.categories.laverne.LambdaDispatcher
import app.home.holders.SquareImageViewHolder
import app.home.holders.SquareItemViewHolder
import app.ui.binding.BaseImageTextBinding
import app.ui.binding.SquareImageBinding
import com.elmerio.R
import com.elmerio.models.HomePageModel
import app.util4.ProductUtils
import app.util4.DimensionUnit
import app.util4.setClickAction
import app.util4.UiHelpers
import app.util4.buildCornerRadiiForLocale
import app.util4.dpToPx
import app.util4.loadImage
import app.util4.setConstraintSides
import app.util4.toPixels

class SquareImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any, but binding casts each entry to HomePageModel.Item?, so any other non-null
     * type throws ClassCastException; null entries are allowed.
     */
    val items = arrayListOf<Any>()
    lateinit var listener: LambdaDispatcher

    /**
     * Decides both the view type and the title placement; null picks the square-image holder and,
     * in the title switch, adds no corner rounding or vertical link.
     */
    var squareImagesDesign: HomePageModel.SquareImagesDesign? = HomePageModel.SquareImagesDesign.TitleUp
    /**
     * Read only in onCreateViewHolder, so a new value reaches only holders created afterwards; the
     * same holds for squareScrollType.
     */
    var imageDimensionDesign: HomePageModel.ImageDimensionDesign? = HomePageModel.ImageDimensionDesign.Horizontal
    /**
     * Passed to new square-image holders, and also read on each square-item bind to pick the title
     * text size.
     */
    var countSquareImagesDesign: HomePageModel.CountSquareImagesDesign? =
        HomePageModel.CountSquareImagesDesign.Double
    var squareScrollType: HomePageModel.SquareScrollType? = HomePageModel.SquareScrollType.Vertical

    /**
     * Depends only on the design, not the position, so all rows share one type and the list never
     * mixes holder kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (squareImagesDesign == HomePageModel.SquareImagesDesign.Circle)
            ResponseCollector.SquareItem.ordinal
        else ResponseCollector.SquareImage.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids equal positions, so an id names a slot rather than an item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is an ordinal produced by getItemViewType, so it indexes entries directly.
        return when (ResponseCollector.entries[viewType]) {
            ResponseCollector.SquareImage -> {
                val binding = SquareImageBinding.inflate(inflater, parent, false)
                SquareImageViewHolder(binding, imageDimensionDesign, countSquareImagesDesign,squareScrollType)
            }
            ResponseCollector.SquareItem -> {
                val binding = BaseImageTextBinding.inflate(inflater, parent, false)
                SquareItemViewHolder(binding, squareScrollType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the current design rather than read from the holder. If the
        // design changed since the holder was made, the as? cast yields null and the row gets no
        // binding or click action.
        when (ResponseCollector.entries[getItemViewType(position)]) {
            ResponseCollector.SquareImage -> {
                // A null entry skips the image and title but still gets the click action below.
                val item = items[position] as HomePageModel.Item?
                (holder as? SquareImageViewHolder)?.apply {
                    val binding = this.binding
                    val design = squareImagesDesign
                    item?.apply {
                        this.image?.let { binding.rounderImage.loadImage(it) }
                        val labelValue = this.link?.label
                        // The title is hidden for a null or empty label or for TitleNone; its
                        // previous background and constraints are left as they were.
                        if (labelValue.isNullOrEmpty() || design == HomePageModel.SquareImagesDesign.TitleNone) {
                            binding.tvTitle.visibility = View.GONE
                        } else {
                            // 8dp is the corner radius and 1dp the width of the white stroke.
                            val dp8 = 8f.toPixels(DimensionUnit.DP)
                            val dp1 = 1f.dpToPx
                            val root = binding.root
                            val tvTitle = binding.tvTitle
                            val ivImage = binding.rounderImage
                            val container = binding.mainView
                            // A new drawable is built on every bind, so corner settings never
                            // carry over between items.
                            val drawable =
                                UiHelpers.createCornerDrawable(
                                    solidColor = root.context.getColor(R.color.special_bg_clr),
                                    strokeWidth = dp1,
                                    strokeColor = Color.WHITE,
                                ).apply { alpha = 20 }
                            // The title position decides which corners are rounded and where the anchor view sits.
                            when (design) {
                                HomePageModel.SquareImagesDesign.TitleDown -> {
                                    // Top corners get 8dp and bottom corners 0, and
                                    // setConstraintSides links the image and the container on
                                    // their BOTTOM sides.
                                    drawable.cornerRadii = buildCornerRadiiForLocale(
                                        baseTopLeft = dp8,
                                        baseTopRight = dp8,
                                        baseBottomLeft = 0f,
                                        baseBottomRight = 0f
                                    )
                                    container.setConstraintSides(
                                        startId = ivImage.id,
                                        endId = container.id,
                                        startSide = ConstraintSet.BOTTOM,
                                        endSide = ConstraintSet.BOTTOM,
                                        margin = 0
                                    )
                                }
                                HomePageModel.SquareImagesDesign.TitleUp -> {
                                    // Mirror of TitleDown: the bottom corners are rounded and the
                                    // link is made on the TOP sides.
                                    drawable.cornerRadii = buildCornerRadiiForLocale(
                                        baseBottomLeft = dp8,
                                        baseBottomRight = dp8,
                                        baseTopLeft = 0f,
                                        baseTopRight = 0f
                                    )
                                    container.setConstraintSides(
                                        startId = ivImage.id,
                                        endId = container.id,
                                        startSide = ConstraintSet.TOP,
                                        endSide = ConstraintSet.TOP,
                                        margin = 0
                                    )
                                }
                                HomePageModel.SquareImagesDesign.TitleNone -> {
                                    tvTitle.visibility = View.GONE
                                }
                                // Null keeps the radii createCornerDrawable gives and adds no
                                // vertical link.
                                HomePageModel.SquareImagesDesign.Circle, null -> {}
                            }
                            tvTitle.background = drawable
                            // The START and END links to the container are made for every shown
                            // title, whatever the design.
                            container.setConstraintSides(
                                startId = tvTitle.id,
                                endId = container.id,
                                startSide = ConstraintSet.START,
                                endSide = ConstraintSet.START,
                                margin = 0
                            )
                            container.setConstraintSides(
                                startId = tvTitle.id,
                                endId = container.id,
                                startSide = ConstraintSet.END,
                                endSide = ConstraintSet.END,
                                margin = 0
                            )

                            // Set visible after styling, because a recycled holder may still be
                            // GONE from an earlier item.
                            tvTitle.visibility = View.VISIBLE
                            tvTitle.text = this.link?.label
                        }
                    }

                    // The last argument is 0 here and 1 in the square-item branch, so the two
                    // holder kinds are told apart.
                    ProductUtils.setClickAction(binding.root, PlaceholderClickListener(
                        this@SquareImagesAdapter,
                        position,
                        0
                    ))
                }
            }
            ResponseCollector.SquareItem -> {
                val item = items[position] as HomePageModel.Item?
                (holder as? SquareItemViewHolder)?.apply {
                    val binding = this.binding
                    val design = squareImagesDesign
                    val countDesign = countSquareImagesDesign
                    item?.apply {
                        this.image?.let { binding.rounderImage.loadImage(it) }
                        val labelValue = this.link?.label
                        if (labelValue.isNullOrEmpty() || design == HomePageModel.SquareImagesDesign.TitleNone) {
                            binding.tvTitle.visibility = View.GONE
                        } else {
                            // Shown again explicitly, since the holder may be recycled from a row
                            // whose title was hidden.
                            binding.tvTitle.visibility = View.VISIBLE
                            binding.tvTitle.text = this.link?.label ?: ""
                            // Text shrinks as the count design grows: Double 14, Triple 12,
                            // Quadruple 10, Multiple 9; null or any other value falls back to 14.
                            val textSize = when (countDesign) {
                                HomePageModel.CountSquareImagesDesign.Double -> 14f
                                HomePageModel.CountSquareImagesDesign.Triple -> 12f
                                HomePageModel.CountSquareImagesDesign.Quadruple -> 10f
                                HomePageModel.CountSquareImagesDesign.Multiple -> 9f
                                else -> 14f
                            }

                            binding.tvTitle.textSize = textSize
                        }
                    }
                    ProductUtils.setClickAction(binding.root, PlaceholderClickListener(
                        this@SquareImagesAdapter,
                        position,
                        1
                    ))
                }
            }
        }
    }

}
