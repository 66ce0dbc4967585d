package app.inapp

import app.display.DisplaySize

/**
 * The style every widget and container has: its size in percent of the device ([height],
 * [width]), [margin], [padding] and whether it takes focus.
 */
open class InAppStyle(
    val height: Double,
    val width: Double,
    val margin: Spacing,
    val padding: Spacing,
    val focusable: Boolean,
) {
    /**
     * Where the widget sits in its parent (start, end, top, bottom, center); null when the style
     * gives none.
     */
    open val alignment: String? get() = null

    override fun toString(): String =
        "InAppStyle(height=$height, width=$width, margin=$margin, padding=$padding, focusable=$focusable)"
}

/**
 * Space on each side of a view, in percent of the device's width.
 */
class Spacing(val left: Double, val right: Double, val top: Double, val bottom: Double) {
    override fun toString(): String = "Spacing(left=$left, right=$right, top=$top, bottom=$bottom)"
}

/**
 * A button's style: its [font], colours, [minHeight] in dp, text [alignment] and the style it takes
 * while focused.
 */
class ButtonStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    focusable: Boolean,
    val font: Font,
    val background: Background?,
    val border: Border?,
    val minHeight: Double,
    override val alignment: String?,
    val focusedStateStyle: FocusedStateStyle?,
) : InAppStyle(height, width, margin, padding, focusable) {
    override fun toString(): String =
        "ButtonStyle(font=$font, background=$background, border=$border, minHeight=$minHeight, alignment=$alignment, focusedStateStyle=$focusedStateStyle) ${super.toString()}"
}

/**
 * A text's style: its [font], colours, [alignment], whether it is shown, the most lines it takes
 * (-1 for no limit) and the style it takes while focused.
 */
class TextStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    focusable: Boolean,
    val font: Font,
    val background: Background?,
    val border: Border?,
    override val alignment: String?,
    val visibility: Visibility,
    val maxLines: Int,
    val focusedStateStyle: FocusedStateStyle?,
) : InAppStyle(height, width, margin, padding, focusable) {
    override fun toString(): String =
        "TextStyle(font=$font, background=$background, border=$border, alignment=$alignment, visibility=$visibility, maxLines=$maxLines, focusedStateStyle=$focusedStateStyle) ${super.toString()}"
}

/**
 * Whether a widget is shown; a hidden one keeps its space.
 */
enum class Visibility {
    VISIBLE,
    HIDDEN,
}

/**
 * What every rating bar's style has: its [border], the number of stars and its height in dp.
 */
open class RatingBaseStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    focusable: Boolean,
    val border: Border?,
    val numStars: Int,
    val heightRatio: Double,
) : InAppStyle(height, width, margin, padding, focusable) {
    override fun toString(): String =
        "RatingBaseStyle(border=$border, numStars=$numStars, heightRatio=$heightRatio) ${super.toString()}"
}

/**
 * A star rating bar's style: its stars' [color] and whether half stars can be chosen.
 */
class RatingStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    focusable: Boolean,
    border: Border?,
    numStars: Int,
    heightRatio: Double,
    val color: InAppColor,
    val halfStep: Boolean,
) : RatingBaseStyle(height, width, margin, padding, focusable, border, numStars, heightRatio) {
    override fun toString(): String = "RatingStyle(color=$color, halfStep=$halfStep) ${super.toString()}"
}

/**
 * A custom rating bar's style; its icons come with the widget's content.
 */
class CustomRatingStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    focusable: Boolean,
    border: Border?,
    numStars: Int,
    heightRatio: Double,
) : RatingBaseStyle(height, width, margin, padding, focusable, border, numStars, heightRatio) {
    override fun toString(): String = "CustomRatingStyle() ${super.toString()}"
}

/**
 * An image's style: its [border], the image's real size and its [alignment].
 */
class ImageStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    focusable: Boolean,
    val border: Border?,
    val realHeight: Double,
    val realWidth: Double,
    override val alignment: String?,
) : InAppStyle(height, width, margin, padding, focusable) {
    override fun toString(): String =
        "ImageStyle(border=$border, realHeight=$realHeight, realWidth=$realWidth, alignment=$alignment) ${super.toString()}"
}

/**
 * A container's style; [displaySize] is the size a resizeable container starts at.
 */
class ContainerStyle(
    height: Double,
    width: Double,
    margin: Spacing,
    padding: Spacing,
    focusable: Boolean,
    val displaySize: DisplaySize?,
) : InAppStyle(height, width, margin, padding, focusable) {
    override fun toString(): String = "ContainerStyle(displaySize=$displaySize) ${super.toString()}"
}

/**
 * What a widget looks like while it has focus.
 */
class FocusedStateStyle(val background: Background?, val border: Border?) {
    override fun toString(): String = "FocusedStateStyle(background=$background, border=$border)"
}

/**
 * A font by its resource [name], with its [size] in sp and [color].
 */
class Font(val name: String, val size: Float, val color: InAppColor) {
    override fun toString(): String = "Font(name=$name, size=$size, color=$color)"
}

class Background(val color: InAppColor?) {
    override fun toString(): String = "Background(color=$color)"
}

/**
 * A border's [color], corner [radius] and [width], in dp.
 */
class Border(val color: InAppColor?, val radius: Double, val width: Double) {
    override fun toString(): String = "Border(color=$color, radius=$radius, width=$width)"
}

/**
 * A colour by its channels, [alpha] from 0 to 1.
 */
class InAppColor(val red: Int, val green: Int, val blue: Int, val alpha: Float) {
    override fun toString(): String = "InAppColor(red=$red, green=$green, blue=$blue, alpha=$alpha)"
}
