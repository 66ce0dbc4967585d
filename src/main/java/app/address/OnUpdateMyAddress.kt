/*
 * An action that carries the Branch returned after updating an address.
 */
package app.address

import app.callbacks.Action
import com.elmerio.models.Branch
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnUpdateMyAddress constructor(val address: Branch) : Action()
