package app.collection

import androidx.collection.MutableScatterMap

/** The keyed records map: androidx.collection's scatter map of any key to any value. */
typealias ObjectMap = MutableScatterMap<Any?, Any?>
