package app.home.adapters

/** A product section that loaded no products is collapsed at its position (kind 0 grid, 1 carousel). */
class SectionEmptyStateCallback(
    val host: HomePageSectionAdapter,
    val kind: Int,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        host.hiddenPositions.add(position)
        host.notifyItemChanged(position)
    }
}
