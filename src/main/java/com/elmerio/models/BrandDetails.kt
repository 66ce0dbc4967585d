package com.elmerio.models

/**
 * A page of a brand's products together with the brand itself.
 */
class BrandDetails(
    var brand: Brand? = null
) : ResponseListModel<BaseProduct>()
