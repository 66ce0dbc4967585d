package app.compose.items

/**
 * The slot positions and sizes of a staggered grid's lanes, as PairMapper builds them from a list.
 */
class ScopeHolder(val positions: IntArray, val sizes: IntArray)
