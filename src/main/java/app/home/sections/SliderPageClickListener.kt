package app.home.sections

/** The photo slider's arrows: kind 0 goes back one photo, any other kind forward one. */
class SliderPageClickListener(private val holder: SnapCarouselViewHolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.binding.recyclerView.smoothScrollToPosition(holder.getSnapPosition() + if (kind == 0) -1 else 1)
    }
}
