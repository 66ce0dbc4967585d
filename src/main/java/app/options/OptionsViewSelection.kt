package app.options

import com.elmerio.features.store.productOptions.views.OptionsView

/** The options chosen on the sheet's options view (its getSelectedOptionsList). */
internal val OptionsView.selectedOptionsList
    get() = getSelectedOptionsList()
