package analytics

/**
 * The helper the product page's offer and group sheets declare for their product lists. The sheets
 * call no member of it, and their Hilt bases leave it unset.
 */
class OffersAdapterBinder
