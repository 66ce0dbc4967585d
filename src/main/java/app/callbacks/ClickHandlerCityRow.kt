package app.callbacks

import ui.holders.ContainerViewHolder

/** A city row's click: its holder's CityClickCallback runs; any other target takes the click and does nothing more. */
fun ClickHandler.cityRowClick() {
    (target as? ContainerViewHolder)?.styleHelper?.invoke()
}
