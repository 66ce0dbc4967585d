package productlist

/** How a product list shows its cells: as grid cards or as list rows. */
enum class ProductCellType { PRODUCT_CELL, PRODUCT_CELL_AS_LIST }
