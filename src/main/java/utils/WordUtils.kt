package utils

import com.elmerio.models.LanguageWords

/** The word of [key] in any of the word tables, as the sheets look it up. */
fun LanguageWords.getWord(key: String): String? = getWord(key)
