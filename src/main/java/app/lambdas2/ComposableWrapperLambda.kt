/*
 * Re-invokes one of four library composables by reflection, serving as the restart lambda of a
 * composable call. Each public constructor fixes kind and stores its captured arguments in
 * subject, extra and params in a kind-specific order. invoke casts them back and passes them, plus
 * the composer it receives as its first argument, to callComposable. callComposable finds the
 * target by class name, method name and argument count. Because the method is called positionally,
 * the order in which invoke lists each kind's arguments must match the target's parameter order
 * exactly.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import app.flows.ComposeScope
import app.compose.ComposeUtils
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as SlotList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as SlotProvider
import app.modifier.ModifierState
import androidx.compose.ui.window.DialogProperties as WindowProperties
import kotlin.jvm.internal.Lambda

/** Compiled composable content: the composer and its changed flags. */
internal typealias ComposableContent = Function2<Composer, Int, Unit>

/**
 * Calls a compiled composable of a library with its composer and flags. Kotlin sources built with
 * the Compose compiler cannot pass those themselves, and SkippableItem is private.
 */
private fun callComposable(owner: String, name: String, vararg args: Any?) {
    // This takes the first declared method whose name and parameter count match, so overloads with
    // equal arity are not told apart. With no match, first throws NoSuchElementException, and an
    // unknown owner makes Class.forName throw.
    val method = Class.forName(owner).declaredMethods.first { it.name == name && it.parameterCount == args.size }
    // This is needed for the private target. The null receiver below works because Kotlin compiles
    // top-level functions to static methods of their file class.
    method.isAccessible = true
    method.invoke(null, *args)
}

/**
 * Restart lambda for a composable call: [kind] selects the composable, which is
 * invoked again with the captured arguments and updated change flags.
 */
@Suppress("ktlint:standard:class-naming")
internal class ComposableWrapperLambda private constructor(
    public val kind: Int,
    public val changed: Int,
    public val changedFlags: Int,
    public val subject: Any?,
    public val extra: Any?,
    public val params: Any?,
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    public constructor(subject: Any?, changed: Int, extra: SlotList, params: ComposableContent, changedFlags: Int) :
        this(3, changed, changedFlags, subject, extra, params)

    public constructor(
        subject: Function0<*>,
        extra: WindowProperties,
        params: ComposableContent,
        changed: Int,
        changedFlags: Int,
    ) : this(1, changed, changedFlags, subject, extra, params)

    public constructor(
        subject: Function1<*, *>,
        params: ModifierState,
        extra: Function1<*, *>,
        changed: Int,
        changedFlags: Int,
    ) : this(0, changed, changedFlags, subject, extra, params)

    /**
     * This constructor sets kind 2. Its extra and params stay untyped and are passed through as
     * they are.
     */
    public constructor(subject: SlotProvider, extra: Any?, changed: Int, params: Any?, changedFlags: Int) :
        this(2, changed, changedFlags, subject, extra, params)

    /**
     * The second argument is ignored. For kinds 0 and 1, changed gets its lowest bit set before
     * ComposeUtils.changedFlags (for example, 6 becomes 7), and changedFlags is passed unchanged.
     * Kinds 2 and 3 do the same to changedFlags instead and pass the raw changed as an ordinary
     * argument.
     */
    public override fun invoke(p1: ComposeScope, p2: Int) {
        val composer = p1
        when (kind) {
            0 -> {
                callComposable(
                    "androidx.compose.ui.viewinterop.AndroidView_androidKt", "AndroidView",
                    subject as Function1<*, *>,
                    params as ModifierState,
                    extra as Function1<*, *>,
                    composer,
                    ComposeUtils.changedFlags(changed or 1),
                    changedFlags,
                )
            }
            1 -> {
                callComposable(
                    "androidx.compose.ui.window.AndroidDialog_androidKt", "Dialog",
                    subject as Function0<*>,
                    extra as WindowProperties,
                    params as ComposableContent,
                    composer,
                    ComposeUtils.changedFlags(changed or 1),
                    changedFlags,
                )
            }
            2 -> {
                callComposable(
                    "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt", "SkippableItem-JVlU9Rs",
                    subject as SlotProvider,
                    extra,
                    changed,
                    params,
                    composer,
                    ComposeUtils.changedFlags(changedFlags or 1),
                )
            }
            else -> {
                callComposable(
                    "androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt", "LazyLayoutPinnableItem",
                    subject,
                    changed,
                    extra as SlotList,
                    params as ComposableContent,
                    composer,
                    ComposeUtils.changedFlags(changedFlags or 1),
                )
            }
        }
    }
}
