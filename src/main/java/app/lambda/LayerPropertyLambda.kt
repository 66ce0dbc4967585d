/*
 * Sets a graphics layer's alpha from a State holding a number, rereading the state on every
 * invocation of the layer block.
 */
package app.lambda

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

class LayerPropertyLambda(
    val source: State<*>,
    val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The value must be a GraphicsLayerScope and the state a Number; e.g. 0.5 gives alpha 0.5f.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val graphicsLayerScope = value as GraphicsLayerScope
                val alphaVal =
                    (source.value as Number).toFloat()
                graphicsLayerScope.alpha = alphaVal
            }
            else -> {
                val graphicsLayerScope = value as GraphicsLayerScope
                val alphaVal =
                    (source.value as Number).toFloat()
                graphicsLayerScope.alpha = alphaVal
            }
        }
    }
}
