package callbacks

/**
 * Told when the web view has finished loading a page.
 */
fun interface WebViewCallback {
    fun onPageLoaded()
}
