package app.about.adapter

import app.ui.binding.CardItemBinding

// The currency row's views under the names QuateTraAdapter reads; CardItemBinding's constructor
// takes them in the order of these names (end icon, flag, icon, then symbol and title).
val CardItemBinding.endIconView get() = firstIcon
val CardItemBinding.flagView get() = imageView
val CardItemBinding.iconView get() = secondIcon
val CardItemBinding.currencySymbolView get() = titleTextView
val CardItemBinding.currencyTitleView get() = subTitleTextView
