package app.action

import com.elmerio.views.widgets.ElmerioButtonView

/** The button's text from a word lookup that may miss: a missing word leaves the text empty. */
internal fun ElmerioButtonView.setText(text: String?) = setText(text.orEmpty())
