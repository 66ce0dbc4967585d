package model

/**
 * What a card widget shows; the JSON names it in lower case. The style parser picks the style class by this
 * order (image, text, button).
 */
enum class WidgetType {
    IMAGE,
    TEXT,
    BUTTON,
}
