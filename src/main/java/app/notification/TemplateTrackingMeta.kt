/*
 * Records the template, card and widget a tracked item came from, with kind telling which of the
 * three constructors built it.
 */
package app.notification

class TemplateTrackingMeta {
    /**
     * 0 from the (templateName, cardId, widgetId) constructor, 1 from the (cardId, widgetId,
     * templateName) one, 2 from the five-argument one.
     */
    val kind: Int
    val cardId: Int
    val widgetId: Int
    /**
     * Nullable because the second and third constructors accept a null name, while the first
     * requires one.
     */
    val templateName: String?

    constructor(templateName: String, cardId: Int, widgetId: Int) {
        kind = 0
        this.templateName = templateName
        this.cardId = cardId
        this.widgetId = widgetId
    }

    constructor(cardId: Int, widgetId: Int, templateName: String?) {
        kind = 1
        this.cardId = cardId
        this.widgetId = widgetId
        this.templateName = templateName
    }

    constructor(templateName: String?, widgetId: Int, cardId: Int, marker: Int, timeRemaining: Long) {
        kind = 2
        this.templateName = templateName
        this.widgetId = widgetId
        this.cardId = cardId
    }

    // Only kind 0 has its own description.
    override fun toString(): String = when (kind) {
        0 -> "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
        else -> super.toString()
    }
}
