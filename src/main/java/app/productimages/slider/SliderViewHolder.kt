package app.productimages.slider

import androidx.recyclerview.widget.RecyclerView

/**
 * Typed holder so binds can set pageNumber and state.
 */
class SliderViewHolder(
    val theView: DotIndicatorItem
) : RecyclerView.ViewHolder(theView)
{
    /** The indicator item this holder shows; Java callers read it as a field. */
    @JvmField
    val view: DotIndicatorItem? = theView
}
