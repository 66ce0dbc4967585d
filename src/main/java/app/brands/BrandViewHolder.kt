/*
 * RecyclerView holder exposing its BrandView so an adapter can bind a Brand.
 */
package app.brands

import androidx.recyclerview.widget.RecyclerView

internal class BrandViewHolder(theView: BrandView) : RecyclerView.ViewHolder(theView) {
    internal val brandView = theView
}
