package cards

import app.accessibility.AccessibilityData
import app.cardmodel.Card

/**
 * The cards of one category as the category screen shows them, with what accessibility services
 * read out for the static image cards (by card id).
 */
class CardListResult(
    val cards: List<Card>,
    val staticImagesAccessibilityData: Map<String, AccessibilityData>,
)
