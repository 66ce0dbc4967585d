/*
 * Holds one ProductCellView2 for DelayedProductListAdapter, which binds it through view.
 */
package app.home.adapters

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView2

class ProductGridViewHolder(val view: ProductCellView2) : RecyclerView.ViewHolder(view)
