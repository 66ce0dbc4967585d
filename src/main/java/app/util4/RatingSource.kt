package app.util4

/** The store settings the rating screen's support links read (contacts, store name). */
typealias RatingSource = StoreSettingsReader
