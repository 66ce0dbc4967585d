/*
 * Turns a tap on a home-page section into an analytics event and a link action on the host
 * adapter. kind picks the event label and where the item index comes from. The slider kinds, 2 and
 * 3, take the index from the tap parameter, and every other kind uses index 0. When dateFormatter
 * is null, tracking is skipped but the link action still runs.
 */
package app.home.adapters

import com.elmerio.models.HomePageModel

class SectionClickListener(
    val host: HomePageSectionAdapter,
    val model: HomePageModel,
    val kind: Int,

    ) : (Any?) -> Unit {

    override fun invoke(param: Any?) = when (kind) {
        0 -> {
            host.dateFormatter?.trackHomeComponentClick("Promotion")
            host.onItemLinkClick(model, 0)
        }

        1 -> {
            host.dateFormatter?.trackHomeComponentClick("FixedBanner")
            host.onItemLinkClick(model, 0)
        }

        2 -> {
            // param must be an Int here, or the cast fails.
            val index = param as Int
            host.dateFormatter?.trackHomeComponentClick("PhotosSlider")
            host.onItemLinkClick(model, index)
        }

        3 -> {
            val index = param as Int
            host.dateFormatter?.trackHomeComponentClick("SquarePhotos")
            host.onItemLinkClick(model, index)
        }

        else -> {
            host.dateFormatter?.trackHomeComponentClick("SpecialOfferCounter")
            host.onItemLinkClick(model, 0)
        }
    }

}
