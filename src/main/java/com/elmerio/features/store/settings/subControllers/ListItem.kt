package com.elmerio.features.store.settings.subControllers

/** A row of the settings sheets' lists. */
interface ListItem

/** A row of the options sheet; [type] is the name of its [OptionsType]. */
interface OptionItem : ListItem {
    val type: String?
}

/** The kinds of options-sheet rows the sheet tells apart: CONTENT rows open a page. */
enum class OptionsType { CONTENT }
