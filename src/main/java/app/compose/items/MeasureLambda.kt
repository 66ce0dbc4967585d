/*
 * Places measured items into a PlacementContext, applying any per-item placement animation. The
 * constructor whose list comes first builds variant 0, which walks every NodeLogLambda in this_arg
 * and places each of its placeables. The constructor whose CampaignTask comes first builds variant
 * 1. Variant 1 wraps a variant-0 lambda built on the same three values and runs it with
 * isNestedPass set for the duration of the call. For an animated item outside lookahead, the
 * placement moves from its plain offset to the animated target, and the animation is cancelled
 * when the item stays past one edge. Every position is shifted by sliff.contentOffset before
 * placing. An item whose animation has a draw layer is placed with that layer.
 */
package app.compose.items

import checks.Preconditions
import drawing.DrawLayer
import geometry.IntPoint
import kotlin.jvm.internal.Lambda
import lazycore.CartLoadCallback
import lazycore.ItemAnimation
import placement.PlacementContext

class MeasureLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val this_arg: ArrayList<*>,
    @JvmField val sliff: CampaignTask,
    @JvmField val context: CartLoadCallback,
) : Lambda<Any>(1), Function1<Any, Any> {

    constructor(
        this_arg: ArrayList<*>,
        sliff: CampaignTask,
        context: CartLoadCallback
    ) : this(
        0,
        this_arg,
        sliff,
        context
    )

    constructor(
        sliff: CampaignTask,
        this_arg: ArrayList<*>,
        context: CartLoadCallback
    ) : this(
        1,
        this_arg,
        sliff,
        context
    )

    override fun invoke(p1: Any): Any {
        when (variant) {
            0 -> {
                val updateOption = p1 as PlacementContext
                val count = this_arg.size
                for (i in 0 until count) {
                    val placeholder = this_arg[i] as NodeLogLambda
                    // During lookahead the animation only records the plain offset as rawOffset,
                    // and the item is placed without the placement delta.
                    val slotCount = context.scope.isLookingAhead()
                    val isVertical = placeholder.isVertical
                    // A layout size of -1 means the node has not been positioned yet, so placing
                    // it fails at once.
                    if (placeholder.mainAxisLayoutSize == -1) {
                        Preconditions.fail("position() should be called first")
                    }

                    val placeables = placeholder.placeables

                    val placeableCount = placeables.size
                    for (j in 0 until placeableCount) {
                        val measurable = placeables[j]
                        // The placeable's own extent along the main axis is subtracted so that an
                        // item ending exactly at the start still counts as before it. For example,
                        // a minimum offset of 0 and a height of 50 give -50.
                        val minOffset = placeholder.minMainAxisOffset - (if (isVertical) measurable.height else measurable.width)
                        val maxOffset = placeholder.maxMainAxisOffset
                        var offset = placeholder.offset
                        val defaultSlotKey = placeholder.animator.getAnimation(j, placeholder.key)
                        var layer: DrawLayer? = null
                        if (defaultSlotKey != null) {
                            if (slotCount) {
                                defaultSlotKey.rawOffset = offset
                            } else {
                                // The animation starts from its recorded rawOffset, or from the
                                // plain offset while rawOffset is still NOT_INITIALIZED, and the
                                // current placement delta is added to that start.
                                val target = IntPoint.add(
                                    if (!IntPoint.isEqual(defaultSlotKey.rawOffset, ItemAnimation.NOT_INITIALIZED)) defaultSlotKey.rawOffset else offset,
                                    (defaultSlotKey.placementDelta.value as IntPoint).packedValue
                                )
                                // If the plain offset and the target both lie at or beyond the
                                // same edge, the animation is cancelled. For example, with a
                                // maximum offset of 500, an offset of 600 and a target of 700, it
                                // is cancelled. The item is still placed at the target.
                                if (placeholder.mainAxis(offset) <= minOffset && placeholder.mainAxis(target) <= minOffset
                                    ||
                                    placeholder.mainAxis(offset) >= maxOffset && placeholder.mainAxis(target) >= maxOffset
                                ) {
                                    defaultSlotKey.cancelPlacementAnimation()
                                }
                                offset = target
                            }
                            layer = defaultSlotKey.layer
                        }
                        val finalOffset = IntPoint.add(offset, this.sliff.contentOffset)
                        // The final offset is stored on the animation only outside lookahead.
                        if (!slotCount && defaultSlotKey != null) {
                            defaultSlotKey.finalOffset = finalOffset
                        }
                        if (layer != null) {
                            PlacementContext.placeWithLayer(updateOption, measurable, finalOffset, layer)
                        } else {
                            PlacementContext.place(updateOption, measurable, finalOffset)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val updateOption = p1 as PlacementContext
                val loadCallback = context
                val updateOption2 = MeasureLambda(this_arg, sliff, loadCallback)
                // The flag is set only around the nested variant-0 call and is cleared right after
                // it returns.
                updateOption.isNestedPass = true
                updateOption2.invoke(updateOption)
                updateOption.isNestedPass = false

                sliff.state.invalidator.value
                return Unit
            }
        }
    }
}
