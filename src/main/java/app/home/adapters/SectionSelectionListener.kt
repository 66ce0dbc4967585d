/*
 * Forwards a section and its position to the host's sectionTapListener, doing nothing while that
 * listener is null.
 */
package app.home.adapters

import com.elmerio.models.HomePageModel

class SectionSelectionListener(
    val host: HomePageSectionAdapter,
    val kind: Int,

    ) : (HomePageModel, Int) -> Unit
{

    override fun invoke(section: HomePageModel, position: Int) {
        when (kind) {
            0 -> host.sectionTapListener?.invoke(section, position)
            else -> host.sectionTapListener?.invoke(section, position)
        }
    }

}
