/*
 * RecyclerView holder wrapping a TestimonialView and exposing it, typed, as view.
 */
package app.home.holders

import androidx.recyclerview.widget.RecyclerView

class TestimonialViewHolder(
    theView: TestimonialView
) : RecyclerView.ViewHolder(theView) {
    val view: TestimonialView = theView
}
