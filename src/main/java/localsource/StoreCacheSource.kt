package localsource

import cache.StoreCache

/** The account data's local side: the store's response cache. */
class StoreCacheSource(val storeCache: StoreCache)
