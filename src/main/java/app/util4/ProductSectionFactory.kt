package app.util4

/**
 * The home product sections' view-model factory: a section builds its ProductSectionViewModel
 * from the component this provider belongs to.
 */
class ProductSectionFactory(@JvmField val delegate: SwitchingProvider<*>)
