package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Composable content that takes a scope, the composer and the changed flags. */
typealias ComposableBlock = Function3<Any?, Any?, Any?, Any?>

object ComposableBlocks {
    /** The remembered, restartable composable lambda of [block] under [key]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): Function2<Any?, Any?, Any?> =
        @Suppress("UNCHECKED_CAST")
        (composableLambda(composer, key, true, block) as Function2<Any?, Any?, Any?>)
}

/** The same remembered lambda, under the name the compiled bodies use. */
fun ComposableBlocks.composableLambda(key: Int, block: Any, composer: Any): Function2<Any?, Any?, Any?> =
    remember(key, block, composer as Composer)
