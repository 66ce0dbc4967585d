package app.navigation.listeners

import app.ui.binding.BaseIconFragmentBinding
import app.ui.binding.HostLoginBinding
import app.ui.binding.IconFragmentBindingBase
import com.elmerio.views.widgets.ElmerioIcons

// The hosts' header icon (its glyph follows the destination), under the name the destination
// listener reads it by.

val BaseIconFragmentBinding.iconText: ElmerioIcons get() = sheetFragmentDateWebview2

val HostLoginBinding.iconText: ElmerioIcons get() = sheetFragmentDateWebview2

val IconFragmentBindingBase.iconText: ElmerioIcons get() = icon2
