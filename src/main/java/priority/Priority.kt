package priority

/** An item's place in an ordering: a fixed value, or first or last by its parent's order. */
interface Priority

class FixedPriority(val value: Int) : Priority

enum class PriorityOrder { FIRST, LAST }
