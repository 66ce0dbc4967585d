package com.moengage.cards.ui

import app.cardmodel.Card
import texts.ArrangeTabBindingBase

/**
 * A category's cards as the screen shows them: [result] is UPDATED when there are cards, FAILURE
 * when there is none to show (the empty state is shown, with the [language]'s texts), EMPTY when
 * the list is shown as it is.
 */
class CategoryResult(val result: Int, val listOfSections: List<Card>, val language: ArrangeTabBindingBase) {
    companion object {
        const val FAILURE = 0
        const val EMPTY = 1
        const val UPDATED = 2
    }
}
