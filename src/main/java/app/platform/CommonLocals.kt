package app.platform

import app.util.LibraryCalls

/** The URI handler, under the name the compiled bodies use. */
typealias UriOpener = androidx.compose.ui.platform.UriHandler

object CommonLocals {
    /** Compose UI's common composition locals of [owner] around [content] (a compiled composable). */
    @JvmStatic
    fun provide(owner: Any, uriHandler: UriOpener, content: Function2<*, *, *>, composer: Any, flags: Int) {
        LibraryCalls.callStatic(
            "androidx.compose.ui.platform.CompositionLocalsKt", "ProvideCommonCompositionLocals",
            owner, uriHandler, content, composer, flags,
        )
    }
}
