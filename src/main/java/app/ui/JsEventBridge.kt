package app.ui

/**
 * JavaScript interface bridge exposed to the WebView page.
 *
 * Allows the web content to send custom events back to the Android host
 * app by calling a JavaScript-exposed method. The event name and data are
 * forwarded via the [eventData] lambda.
 *
 * @param eventData Lambda receiving `(event, data)`
 */
class JsEventBridge(
    /** Callback invoked when JS calls [customEventWithData]. */
    val eventData: (String, String) -> Unit
) {
    /**
     * Forwarded web event entry point.
     *
     * Called from JavaScript running in the WebView. The [event]
     * identifies the action and [data] carries its payload.
     *
     * @param event The event name
     * @param data  Event payload
     */
    @android.webkit.JavascriptInterface
    fun customEventWithData(event: String, data: String) {
        // WebView calls JavascriptInterface methods on a background thread, not the main thread,
        // so eventData must switch threads before touching views.
        eventData.invoke(event, data)
    }
}
