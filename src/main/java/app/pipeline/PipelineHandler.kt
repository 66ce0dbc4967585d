package app.pipeline

import androidx.compose.runtime.Composer
import app.util.LibraryCalls

/** A snackbar action's label ([kind] 9): material3's text of [text] with every other setting at its default. */
class PipelineHandler(val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        LibraryCalls.callStatic(
            "androidx.compose.material3.TextKt", "Text-Nvy7gAk",
            text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer as Composer, 0, 0, 262142,
        )
    }
}
