package alignment

/** Where an in-app view sits in its container; the names the widget styles' alignments take. */
enum class ViewAlignment {
    START,
    END,
    TOP,
    BOTTOM,
    CENTER
}
