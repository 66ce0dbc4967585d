package localization

import com.elmerio.models.LanguageWords

/** The word stored under [key] in [languageWords], or "" when it has none. */
fun getWord(languageWords: LanguageWords, key: String): String = languageWords.getWord(key).orEmpty()

/** [getWord] with the words as receiver. */
fun LanguageWords.languageWord(key: String): String = getWord(this, key)
