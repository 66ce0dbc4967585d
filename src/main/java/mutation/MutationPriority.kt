package mutation

/** foundation's mutate priority under the name the drawer's snap blocks use. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
