package app.ui.binding

/**
 * The binding RatingActionHandler2's tile price branch casts to: the default-design product
 * header's binding, which its holder hands over with kind 14.
 */
typealias ItemProductTileBinding = SectionProductInfoBinding
