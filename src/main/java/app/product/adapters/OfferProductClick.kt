package app.product.adapters

/** A tap on an offer's product cell: the product's id and what the cell hands with it (its type or notify state). */
data class OfferProductClick(val id: Long, val extra: Any?)
