@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas2

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlin.jvm.internal.Lambda

/** The view holder of compose's AndroidView, whose lambdas these kinds are. */
internal typealias ActionHolder = ViewFactoryHolder<View>

private val ActionHolder.changed: Boolean get() = hasUpdateBlock
private val ActionHolder.hostedView: View get() = typedView

/**
 * Function0 bodies run for an [ActionHolder]: layout of its node, the update
 * run, saving the hosted view's state, and the release, reset and update blocks.
 */
@Suppress("ktlint:standard:class-naming")
internal class ViewActionLambda(
    public val owner: ActionHolder,
    public val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kind 2 returns the filled SparseArray, hence the Any? type. Every other kind returns Unit,
     * and kinds above 4 run the update block.
     */
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                owner.layoutNode.invalidateLayer()
                return Unit
            }
            1 -> {
                val holder = owner
                // Update runs only when changed, attached, and the view's parent is the holder
                // itself. In every other case this is a no-op.
                if (holder.changed && holder.isAttachedToWindow) {
                    val view: View = holder.view
                    if (view.parent === holder) {
                        val cb = holder.update
                        holder.snapshotObserver.observeReads(holder, AndroidViewHolder.OnCommitAffectingUpdate, cb)
                        return Unit
                    }
                }
                return Unit
            }
            2 -> {
                val state = SparseArray<Parcelable>()
                owner.hostedView.saveHierarchyState(state)
                return state
            }
            3 -> {
                val holder = owner
                val v: View = holder.hostedView
                // The release block runs on the view before the save-state provider is unregistered,
                // so it still sees the holder registered.
                holder.releaseBlock.invoke(v)
                holder.unregisterSaveStateProvider()
                return Unit
            }
            4 -> {
                val holder = owner
                val v: View = holder.hostedView
                holder.resetBlock.invoke(v)
                return Unit
            }
            else -> {
                val holder = owner
                val v: View = holder.hostedView
                holder.updateBlock.invoke(v)
                return Unit
            }
        }
    }
}
