package products

/** The product list adapter: the home sections' delayed product list adapter. */
typealias ProductListAdapter = app.home.adapters.DelayedProductListAdapter
