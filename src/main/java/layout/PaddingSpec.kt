package layout

/** foundation's padding values under the name the compiled field bodies import. */
typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
