package app.flow4

import com.elmerio.models.Branch

/** Matches branches whose status is inactive. */
object InactiveBranchFilter2 : (Branch) -> Boolean {
    override fun invoke(branch: Branch): Boolean {
          // Every status other than Inactive yields false.
          return branch.status == Branch.BranchStatus.Inactive
    }
}
