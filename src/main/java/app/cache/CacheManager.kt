package app.cache

import app.auth3.BaseCache

/** The response cache the store flows read and write through. */
typealias CacheManager = BaseCache
