package app.flows

import androidx.compose.runtime.ProvidableCompositionLocal

/** A composition local the app provides (the saved-state registry owner's, looked up at start). */
typealias SuspendSourceG = ProvidableCompositionLocal<Any?>
