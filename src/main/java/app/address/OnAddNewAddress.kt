/*
 * An action that carries the Branch returned after adding an address.
 */
package app.address

import app.callbacks.Action
import com.elmerio.models.Branch
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnAddNewAddress constructor(val address: Branch) : Action()
