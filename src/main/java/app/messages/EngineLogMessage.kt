package app.messages

/**
 * Log lines of the HTML in-app view engine, chosen by kind.
 */
class EngineLogMessage(val engine: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_HtmlInAppViewEngine " + when (kind) {
        4 -> "createWebView() : will create web view."
        5 -> "createWebView() : "
        8 -> "createLayout() : status bar resource not available, no insets listener"
        9 -> "createLayout() : no current activity, no insets listener"
        else -> "createLayout() : "
    }
}
