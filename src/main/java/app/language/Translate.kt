package app.language

import com.elmerio.models.LanguageWords

/** A word by its key ("all", "select", "required" …), from whichever group of the store's words holds it. */
fun LanguageWords.translate(key: String): Any? = getWord(key)
