package app.selvator

import app.ui.binding.IconLabelBinding

// The icon row's views under the names IconItemViewHolder reads: the label and the end chevron.
val IconLabelBinding.labelView get() = labelText
val IconLabelBinding.iconView get() = leadingIcon
