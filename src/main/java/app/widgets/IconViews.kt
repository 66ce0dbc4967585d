package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphics.ImageSource

object IconViews {
    /** An icon with scoped content: no compiled composable of the libraries was identified for it. */
    @JvmStatic
    fun render(modifier: Modifier, image: ImageSource, content: Function3<*, *, *, *>, composer: Composer, flags: Int) {
        throw UnsupportedOperationException("icon composable not identified")
    }
}
