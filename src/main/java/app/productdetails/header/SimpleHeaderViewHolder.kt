package app.productdetails.header

import app.ui.binding.ProductHeaderSimpleBinding

/** The product page's compact header. */
class SimpleHeaderViewHolder(val binding: ProductHeaderSimpleBinding) :
    PriceHeaderViewHolder(binding.root, binding.tvPrice, binding.tvOldPrice)
