package keystore

/** What a key pair is generated with: its alias, key size in bits and key store purposes. */
class KeyGenParams(val alias: String, val keySize: Int, val purposes: Int)
