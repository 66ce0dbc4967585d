package app.productdetails.header

import app.ui.binding.ProductHeaderSimpleLaverneBinding

/** The product page's compact header with the Laverne theme. */
class SimpleHeaderLaverneViewHolder(val binding: ProductHeaderSimpleLaverneBinding) :
    PriceHeaderViewHolder(binding.root, binding.tvPrice, binding.tvOldPrice)
