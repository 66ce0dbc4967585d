package app.codec

/**
 * The in-app module's one shared helper object, made on first use ([instance]).
 */
class FallbackCodecFactory(val kind: Int) {
    companion object {
        @JvmStatic
        var instance: FallbackCodecFactory? = null
    }
}
