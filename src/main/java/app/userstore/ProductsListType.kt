package app.userstore

/** How product lists are laid out, as the layout preference stores it by name. */
enum class ProductsListType { Vertical, Horizontal }
