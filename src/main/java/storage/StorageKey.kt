/*
 * A one-value enum: ForceUpdate is its only constant.
 */
package storage

enum class StorageKey { ForceUpdate }
