package app.inapp3

/**
 * The module-wide record of the in-app configs shown, made on first use ([instance]).
 */
class ViewModelDelegate(val kind: Int) {
    companion object {
        @JvmStatic
        var instance: ViewModelDelegate? = null
    }
}
