/*
 * Predicate that is true exactly when a branch's status is Inactive.
 */
package app.flow4

import com.elmerio.models.Branch

object InactiveBranchFilter : (Branch) -> Boolean {

  override operator fun invoke(it: Branch): Boolean = it.status == Branch.BranchStatus.Inactive

}
