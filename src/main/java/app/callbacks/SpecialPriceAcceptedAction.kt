package app.callbacks

import kotlinx.parcelize.Parcelize

/**
 * The special price asked for was accepted: the cart reloads and shows the quote's success sheet.
 */
@Parcelize
object SpecialPriceAcceptedAction : Action()
