package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The runtime's composable lambda wrapper as compiled composable bodies remember it. */
object ComposableLambdas {
    /** The remembered, tracked composable lambda of [block] under [key]. */
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
