/*
 * Pushes one value at a time from a layout node into the view factory holder that node hosts. Each
 * of the seven shared companion instances fixes a kind. invoke casts the untyped second argument
 * to the type that kind expects, then assigns it to the matching holder property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas2

import android.view.View
import androidx.compose.ui.viewinterop.requireViewFactoryHolder
import androidx.lifecycle.LifecycleOwner
import app.modifier.ModifierState
import androidx.compose.ui.node.LayoutNode
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * Setters that pass a value from a layout node on to the view holder it hosts;
 * [kind] selects the property.
 */
@Suppress("ktlint:standard:class-naming")
internal class ViewSetterLambda(
    arity: Int,
    public val kind: Int,
) : Lambda<Unit>(arity), Function2<LayoutNode, Any?, Unit> {
    /**
     * In kinds 0 to 5, a value of the wrong type fails with ClassCastException before the holder
     * is looked up. Any kind above 5 takes the layout-direction branch.
     */
    public override fun invoke(p1: LayoutNode, p2: Any?) {
        when (kind) {
            0 -> {
                val block = p2 as (View) -> Unit
                p1.requireViewFactoryHolder<View>().updateBlock = block
            }
            1 -> {
                val block = p2 as (View) -> Unit
                p1.requireViewFactoryHolder<View>().releaseBlock = block
            }
            2 -> {
                val state = p2 as ModifierState
                p1.requireViewFactoryHolder<View>().modifier = state
            }
            3 -> {
                val delegate = p2 as Density
                p1.requireViewFactoryHolder<View>().density = delegate
            }
            4 -> {
                val delegate = p2 as LifecycleOwner
                p1.requireViewFactoryHolder<View>().lifecycleOwner = delegate
            }
            5 -> {
                val provider = p2 as SavedStateOwner
                p1.requireViewFactoryHolder<View>().savedStateRegistryOwner = provider
            }
            else -> {
                // Here the holder is fetched before the cast, the reverse of the other kinds.
                val view = p1.requireViewFactoryHolder<View>()
                val dir = p2 as LayoutDirection
                // Maps the first two directions by position; any other value is rejected.
                val handle: Int = when (dir.ordinal) {
                    0 -> View.LAYOUT_DIRECTION_LTR
                    1 -> View.LAYOUT_DIRECTION_RTL
                    else -> throw NoWhenBranchMatchedException()
                }
                // The holder is a View, so this uses the platform layoutDirection setter.
                view.layoutDirection = handle
            }
        }
    }

    /**
     * All instances share arity 2 and differ only in kind, 0 through 6, so one object per property
     * can be reused across nodes.
     */
    public companion object {
        @JvmField
        public val UPDATE_BLOCK: ViewSetterLambda = ViewSetterLambda(2, 0)

        @JvmField
        public val RELEASE_BLOCK: ViewSetterLambda = ViewSetterLambda(2, 1)

        @JvmField
        public val MODIFIER: ViewSetterLambda = ViewSetterLambda(2, 2)

        @JvmField
        public val DENSITY: ViewSetterLambda = ViewSetterLambda(2, 3)

        @JvmField
        public val LIFECYCLE_OWNER: ViewSetterLambda = ViewSetterLambda(2, 4)

        @JvmField
        public val SAVED_STATE_OWNER: ViewSetterLambda = ViewSetterLambda(2, 5)

        @JvmField
        public val LAYOUT_DIRECTION: ViewSetterLambda = ViewSetterLambda(2, 6)
    }
}
