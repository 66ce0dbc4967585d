package app.common

import app.selection.CityListAdapter
import com.elmerio.models.GiftModel
import ui.holders.ContainerViewHolder

/**
 * One callback of several kinds, built with up to three objects and its kind. Kind 6 is a city row's
 * click: the row's city becomes the selection and is handed to the adapter's listener. Kinds 12 and
 * 14 supply log text, built only when the logger takes it.
 */
class CityClickCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            6 -> {
                val adapter = first as CityListAdapter
                val holder = second as ContainerViewHolder
                adapter.selectedIndex = holder.bindingAdapterPosition
                adapter.notifyDataSetChanged()
                adapter.onCitySelected(third as GiftModel.City)
            }
            12 -> "RichPush onTimerExpiry(): template $third, notification tag $second"
            14 -> "InApp getMediaUri(): fetching $third for campaign $second"
            else -> null
        }
    }
}
