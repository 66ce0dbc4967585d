package keystore

/** A key store of one key type: 1 is the Android key store, any other the platform's default. */
open class KeyStoreState(@JvmField val type: Int)
