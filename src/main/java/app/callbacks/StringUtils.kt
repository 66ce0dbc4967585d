package app.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Small string and view helpers shared by many classes (their bodies were moved out of the callers
 * into one place). Two-part [concat] puts the text first and the value after it.
 */
object StringUtils {
    /** The word stored under [key], or "" when there is none. */
    fun languageWord(languageWords: com.elmerio.models.LanguageWords, key: String): String = languageWords.getWord(key).orEmpty()

    @JvmStatic
    fun concat(value: Any?, text: String?): String = text + value

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun concat(first: String?, second: Any?, third: String?, fourth: Any?): String = first + second + third + fourth

    @JvmStatic
    fun concatUrl(base: String?, path: String?): String = base + path

    /** [text] after [value] (the order option rows build their label this way). */
    @JvmStatic
    fun append(value: String?, text: String?): String = value + text

    /** [text] after [value], then [separator]: the label keeps a trailing separator, which its reader drops. */
    @JvmStatic
    fun appendWithSeparator(value: String?, text: String?, separator: String): String = value + text + separator

    @JvmStatic
    fun appendBooleanChar(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    /** [appendAndClose] for a whole number (a code or an orientation). */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    /** [value] followed by [separator], as [appendWithSeparator] leaves it for its reader to drop (a missing value gives the separator alone). */
    @JvmStatic
    fun join(value: String?, separator: String): String = value.orEmpty() + separator

    /**
     * Inflates a layout with the parent's context.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    /**
     * Sets [text] on [view]. The callers pass the view whose context was null-checked and the
     * message of that check.
     */
    @JvmStatic
    fun setTextValue(view: TextView, text: String?, message: String, contextView: View) {
        requireNotNull(contextView.context) { message }
        view.text = text
    }

    /** The error a list that must stay empty throws for its first element (the element is read). */
    @JvmStatic
    fun unexpectedElements(iterator: Iterator<*>): RuntimeException =
        IllegalStateException("Unexpected element: " + iterator.next())

    /** The error for the first entry still pending in [iterator] (the entry is read). */
    @JvmStatic
    fun errorForNext(iterator: Iterator<*>): RuntimeException =
        IllegalStateException("Still pending: " + iterator.next())
}
