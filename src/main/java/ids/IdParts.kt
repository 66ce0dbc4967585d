package ids

/** A number in three 32-bit parts, high to low (cart.sheets.actions.LazyFragmentSupplier kind 23 packs them). */
class IdParts(val high: Int, val middle: Int, val low: Int)
