package app.style

import app.messaging.ColorHolder

/** The style of a card's container: only its background color. */
class ContainerStyle(backgroundColor: String) : ColorHolder(backgroundColor) {
    override fun toString(): String = "ContainerStyle(backgroundColor='$backgroundColor')"
}
