package localization

import com.elmerio.models.LanguageWords

/** [LanguageWords.getWord] with the words first, as some screens call it. */
fun getWord(languageWords: LanguageWords, key: String): String? = languageWords.getWord(key)
