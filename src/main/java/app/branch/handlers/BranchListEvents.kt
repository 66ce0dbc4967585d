package app.branch.handlers

import app.callbacks.Action
import app.callbacks3.BaseEvent
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.Branch
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The branches loaded for the branches sheet (BranchResponseHandler kind 0). */
@Parcelize
class BranchesResponse(val branches: ArrayList<Branch>) : Action()

/** The branches in the order the store arranged them (BranchResponseHandler kind 1). */
@Parcelize
class BranchesArrange(val branches: ArrayList<Branch>) : Action()

/** The store types loaded for the sheet (BranchResponseHandler kind 2). */
@Parcelize
class StoreTypeResponse(val storeTypes: @RawValue ArrayList<Any?>) : Action()

/** A list handed to BranchResponseHandler as it is, not inside a response. */
@Parcelize
class BasesCases(val items: @RawValue ArrayList<Any?>) : Action()

/** The branches view model's event to its screen, under the name BranchResponseHandler uses. */
internal fun BranchesViewModel.emit(event: BaseEvent) = launchAction(event)
