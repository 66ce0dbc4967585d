package app.common

/**
 * Log lines of an HTML in-app's view, chosen by kind.
 */
class HtmlInAppLogMessage(val view: HtmlInAppView, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = view.logTag + when (kind) {
        0 -> " createLayout() : will create the in-app container"
        1 -> " createLayout() : web content attach posted"
        2 -> " onKey() : back pressed, dismissing in-app"
        else -> " onKey() : "
    }
}
