package crypto

/**
 * The crypto configuration a DRM session hands its decoder (media3's decoder CryptoConfig, whose module
 * media3-decoder the build does not hold); a session in its error state has none.
 */
interface CryptoConfig
