package app.categories.laverne

import com.elmerio.models.BaseProduct

/** The details screen's product callback handed only the changed product's id. */
internal operator fun ((BaseProduct) -> Unit).invoke(productId: Long) = invoke(BaseProduct(id = productId))
