package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.flows.BindableStatement
import app.modifier.ModifierFactory

/** Compose's modifier chain, under the name the compiled bodies use. */
typealias UiModifier = Modifier

object Alignments {
    @JvmField
    val boxAlignment: Alignment = Alignment.TopStart

    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start

    @JvmField
    val overlayAlignment: Alignment.Horizontal = Alignment.End
}

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}

object ModifierMaterializer {
    /** The modifier chain for the node being composed ([ModifierFactory.compose]). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier =
        ModifierFactory.compose(composer as BindableStatement, modifier)
}
