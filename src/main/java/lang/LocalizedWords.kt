package lang

import com.elmerio.models.LanguageWords

/** A time unit's word ("day", "hour", "minute", "second") as the checkout page's words give it. */
fun LanguageWords.localized(key: String): String = pages.checkout[key].orEmpty()
