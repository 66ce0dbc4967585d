package productdetails

/**
 * The holder RatingActionHandler2's tile price branch (kinds outside 0 to 13) casts to: the
 * default-design product header, which hands itself to that handler under kind 14.
 */
typealias ProductTileViewHolder = ProductDetailsViewHolder2
