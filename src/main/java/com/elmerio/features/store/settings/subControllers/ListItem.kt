package com.elmerio.features.store.settings.subControllers

/** A row of the settings sheets' lists. */
interface ListItem

/** A row of the options sheet: a store-about link (QuateTra) of the group the sheet shows. */
interface OptionItem : ListItem
