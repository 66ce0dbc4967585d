/*
 * Holds one ProductCellView for ProductItemAdapter, which binds it through theView.
 */
package app.home.adapters

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView

class ProductItemViewHolder(val theView: ProductCellView) : RecyclerView.ViewHolder(theView)
