/*
 * Wraps one DataStoreManager and exposes it as a read-only property.
 */
package app.userstore

class DataStoreHolder(val dataStore: DataStoreManager)
