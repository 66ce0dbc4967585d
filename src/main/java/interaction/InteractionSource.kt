package interaction

/** foundation's interaction source under the name the compiled field bodies import. */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
