package app.action

import com.elmerio.models.QuateTra

/** A tap on a store "about" row: the row's model and what was tapped. */
data class RalbeZaAboutCallback(val model: QuateTra, val event: Event) {
    enum class Event { OnClick, OnClickLink, OnClickLanguage, OnClickCurrency }
}
