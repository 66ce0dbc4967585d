/*
 * Keeps the BaseCache given at construction as a private field.
 */
package app.cache2

import app.auth3.BaseCache

class CacheWrapper(private val baseCache: BaseCache)
