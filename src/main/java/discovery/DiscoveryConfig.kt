package discovery

/**
 * Where component discovery reads registrar names: the meta-data of this service in the
 * manifest.
 */
class DiscoveryConfig(@JvmField val serviceClass: Class<*>)
