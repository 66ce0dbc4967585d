package app.units

/** ui-unit's packed integer size and offset, under the names the size/offset lambdas use. */
typealias SizeValue = androidx.compose.ui.unit.IntSize

typealias InAppConfigChangeHandler = androidx.compose.ui.unit.IntOffset
