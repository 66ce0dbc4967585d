package com.elmerio.features.menuTheme.branches

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elmerio.R
import com.elmerio.models.Branch

/** The branches screen's ways out: a branch's details sheet and the new-address screen. */
class BranchesFragmentDirections private constructor() {

    /** The details sheet of [branch], which reads it under "BRANCH_DATA". */
    private data class NavigateToBranchDetails(val branch: Branch) : NavDirections {
        override val actionId: Int get() = R.id.navigateToBranchDetails

        override val arguments: Bundle get() = bundleOf("BRANCH_DATA" to branch)
    }

    companion object {
        fun navigateToBranchDetails(branch: Branch): NavDirections = NavigateToBranchDetails(branch)

        fun navigateAddress(): NavDirections = ActionOnlyNavDirections(R.id.navigateAddress)
    }
}
