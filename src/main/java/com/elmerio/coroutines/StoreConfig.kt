package com.elmerio.coroutines

/** A preferences data store's settings: [key] names its file. */
class StoreConfig(val key: String)
