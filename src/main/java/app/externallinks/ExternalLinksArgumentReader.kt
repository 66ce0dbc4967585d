package app.externallinks

import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment

/**
 * Reads the url passed in the fragment arguments.
 */
internal fun ExternalLinksWebViewFragment.urlArgument(): String =
    arguments?.getString("url") as String

/**
 * Reads whether the web view should be closed, or null when there are no arguments.
 */
internal fun ExternalLinksWebViewFragment.closeWebViewArgument(): Boolean? =
    arguments?.getBoolean("close_webview")
