/*
 * Tells whether a branch's status is Inactive, as a predicate.
 */
package app.flow4

import com.elmerio.models.Branch

/**
 * A single shared instance that can be passed wherever a (Branch) -> Boolean is expected.
 */
internal object InactiveBranchPredicate : (Branch) -> Boolean {
  override fun invoke(branch: Branch): Boolean = branch.status == Branch.BranchStatus.Inactive
}
