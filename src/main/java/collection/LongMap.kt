package collection

/** AndroidX's long-keyed sparse array, under the name the merged adapter uses. */
typealias LongMap<E> = androidx.collection.LongSparseArray<E>
