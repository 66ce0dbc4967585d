package app.language

import com.elmerio.models.LanguageWords

/** A common element's word ("all", "select", "required" …), as the store's words give it. */
fun LanguageWords.translate(key: String): Any? = common.elements[key]
