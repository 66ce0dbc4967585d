package app.inapp

import app.models.ViewDimension

/**
 * What a native in-app widget is: its [type], what it shows ([component]), where focus moves from
 * it ([navigation]), its click [actions] and, for a video, its [payload].
 */
class InAppWidget(
    val id: Int,
    val type: WidgetType,
    val component: WidgetComponent,
    val navigation: WidgetNavigation?,
    val actions: List<*>?,
    val payload: Any?,
) {
    override fun toString(): String =
        "InAppWidget(id=$id, type=$type, component=$component, navigation=$navigation, actions=$actions, payload=$payload)"
}

/**
 * The content of a widget: its [text] (text, or the url of an image or icon), its [style] and its
 * [accessibility] label.
 */
open class WidgetComponent(val text: String?, val style: InAppStyle, val accessibility: Accessibility?) {
    override fun toString(): String = "WidgetComponent(text=$text, style=$style, accessibility=$accessibility)"
}

/**
 * The content of a custom rating widget: beside its text and style, the icon shown for each rating
 * value.
 */
class CustomRatingContent(
    text: String?,
    style: InAppStyle,
    accessibility: Accessibility?,
    val ratingIcons: Map<Int, RatingIcon>,
) : WidgetComponent(text, style, accessibility) {
    override fun toString(): String = "CustomRatingContent(ratingIcons=$ratingIcons) ${super.toString()}"
}

/**
 * The icon a custom rating bar shows for one rating value, in its [color].
 */
class RatingIcon(val rating: Int, val color: InAppColor) {
    override fun toString(): String = "RatingIcon(rating=$rating, color=$color)"
}

/**
 * The kind of icon a custom rating bar draws.
 */
enum class RatingIconType {
    STAR,
}

/**
 * The ids of the widgets that take focus up, right, down and left of a widget.
 */
class WidgetNavigation(val up: Int, val right: Int, val down: Int, val left: Int) {
    override fun toString(): String = "WidgetNavigation(up=$up, right=$right, down=$down, left=$left)"
}

/**
 * A widget's kind; the widget builder switches on the ordinal, so the order is fixed.
 */
enum class WidgetType {
    BUTTON,
    TEXT,
    IMAGE,
    RATING,
    CLOSE_BUTTON,
    VIDEO,
    CUSTOM_RATING,
    FEEDBACK_TEXT,
}

/**
 * The direction a container lays its widgets out in.
 */
enum class Orientation {
    VERTICAL,
    HORIZONTAL,
}

/**
 * The text a screen reader reads for a widget or control.
 */
class Accessibility(val text: String?) {
    override fun toString(): String = "Accessibility(text=$text)"
}

/**
 * A video's pixel [dimensions] and whether it has an audio track.
 */
class VideoMeta(val dimensions: ViewDimension, val hasAudio: Boolean) {
    override fun toString(): String = "VideoMeta(dimensions=$dimensions, hasAudio=$hasAudio)"
}
