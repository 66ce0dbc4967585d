package app.display

/**
 * How a campaign is built: from HTML in a web view, or natively from its widget tree.
 */
enum class InAppType {
    HTML,
    NATIVE,
}
