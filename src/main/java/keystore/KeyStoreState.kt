package keystore

/** A key store of one key type: 1 when its provider is the Android key store, 2 for any other provider. */
open class KeyStoreState(@JvmField val type: Int)
