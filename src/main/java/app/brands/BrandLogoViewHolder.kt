/*
 * RecyclerView holder exposing its BrandLogoView so an adapter can call setData.
 */
package app.brands

import androidx.recyclerview.widget.RecyclerView

internal class BrandLogoViewHolder(theView: BrandLogoView) : RecyclerView.ViewHolder(theView) {
    internal val logoView = theView
}
