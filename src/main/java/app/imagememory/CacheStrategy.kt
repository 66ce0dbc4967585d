/*
 * A two-value memory caching choice; it declares no behaviour of its own.
 */
package app.imagememory

enum class CacheStrategy { MEMORY, NONE }
