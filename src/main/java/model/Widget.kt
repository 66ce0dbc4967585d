package model

import action.NavigationAction
import app.accessibility.label.ButtonLabel
import app.messaging.ColorHolder

/** One widget of a card's container: its [content] shown as [type], its style, actions and accessibility text. */
data class Widget(
    val id: Int,
    val type: WidgetType,
    val content: String,
    val style: ColorHolder?,
    val actions: List<NavigationAction>,
    val accessibility: ButtonLabel?,
)
