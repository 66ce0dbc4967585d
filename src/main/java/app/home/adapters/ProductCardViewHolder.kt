/*
 * Holds one ProductCellView2 for ProductGridAdapter, which binds it through theView.
 */
package app.home.adapters

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView2

class ProductCardViewHolder(val theView: ProductCellView2) : RecyclerView.ViewHolder(theView)
