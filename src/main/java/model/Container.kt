package model

import action.NavigationAction
import app.messaging.ColorHolder

/** A container of a card: its style, the widgets it holds and the actions a click on it runs. */
data class Container(
    val id: Long,
    val type: String,
    val style: ColorHolder?,
    val widgetContent: ArrayList<Widget>,
    val actions: List<NavigationAction>,
)
