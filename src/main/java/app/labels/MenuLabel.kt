// Names foundation's internal text context menu items.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.labels

import androidx.compose.foundation.text.TextContextMenuItems

/**
 * The label of a text context menu item (DispatchLambda kind 19): which item it names and the
 * flags the menu builder passes with it.
 */
class MenuLabel(val action: TextContextMenuItems, val flags: Int)
