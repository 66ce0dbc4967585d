package collection

/** androidx.collection's map of long keys, under the name the app's merged adapter uses. */
typealias LongMap<T> = androidx.collection.LongSparseArray<T>
