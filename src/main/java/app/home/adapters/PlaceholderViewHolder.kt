package app.home.adapters

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductSkeletonView

/** Holds one placeholder cell; it has nothing to bind. */
class PlaceholderViewHolder(val skeletonView: ProductSkeletonView) : RecyclerView.ViewHolder(skeletonView)
