package app.lambdas2

import androidx.compose.ui.viewinterop.a_2
import app.composable.ComposableContent
import androidx.compose.runtime.Composer as ComposeScope
import app.compose.ComposeUtils
import app.layouthost.SlotHosts
import app.layouthost.SlotList
import app.layouthost.SlotProvider
import app.modifier.ModifierState
import app.window.WindowProperties
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for a composable call: [kind] selects the composable, which is
 * invoked again with the captured arguments and updated change flags.
 */
@Suppress("ktlint:standard:class-naming")
public class ComposableWrapperLambda private constructor(
    public val kind: Int,
    public val changed: Int,
    public val changedFlags: Int,
    public val subject: Any?,
    public val extra: Any?,
    public val params: Any?,
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    /**
     * Each constructor fixes kind from its parameter types: SlotList gives 3, WindowProperties 1,
     * ModifierState 0, SlotProvider 2. The casts in invoke therefore match what was captured.
     */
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
     * In this form changed sits between extra and params. Callers must keep that order, because
     * extra and params are both Any? and a swap would not fail to compile.
     */
    public constructor(subject: SlotProvider, extra: Any?, changed: Int, params: Any?, changedFlags: Int) :
        this(2, changed, changedFlags, subject, extra, params)

    public override fun invoke(p1: ComposeScope, p2: Int) {
        val composer = p1
        when (kind) {
            0 -> {
                // Kinds 0 and 1 set bit 0 on changed before updating it and pass changedFlags
                // unchanged. For example, changed 6 becomes 7 first.
                a_2.b(
                    subject as Function1<*, *>,
                    params as ModifierState,
                    extra as Function1<*, *>,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                    changedFlags,
                )
            }
            1 -> {
                c_2.a(
                    subject as Function0<*>,
                    extra as WindowProperties,
                    params as ComposableContent,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                    changedFlags,
                )
            }
            2 -> {
                // Kinds 2 and 3 do the opposite of kinds 0 and 1. changed passes through
                // unchanged, and changedFlags gets bit 0 set and is updated, matching where each
                // callee takes its flags.
                SlotHosts.ItemHost(
                    subject as SlotProvider,
                    extra,
                    changed,
                    params,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                SlotHosts.SlotHost(
                    subject,
                    changed,
                    extra as SlotList,
                    params as ComposableContent,
                    composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
