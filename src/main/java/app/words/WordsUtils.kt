package app.words

import com.elmerio.models.LanguageWords

/** Word look-ups in the common word groups. */
object WordsUtils {
    /** The common elements' word for [key]. */
    fun elementWord(words: LanguageWords, key: String): String? = words.common.elements[key]
}
