package com.elmerio.features.menuTheme.addNewAddress

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flow4.BranchRepository

/**
 * Hilt supplies the branch repository; no members are declared beyond BaseViewModel.
 */
@HiltViewModel
class AddNewAddressViewModel @Inject constructor(
    private val branchesRepository: BranchRepository
) : BaseViewModel() {

}
