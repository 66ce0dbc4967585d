package com.elmerio.features.menuTheme.addNewAddress

import androidx.lifecycle.viewModelScope
import app.address.OnAddNewAddress
import app.address.OnUpdateMyAddress
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Branch
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flow4.BranchRepository

/**
 * Saves the address placed on the map as a new branch of the customer, or as the branch being
 * edited.
 */
@HiltViewModel
class AddNewAddressViewModel @Inject constructor(
    private val branchesRepository: BranchRepository
) : BaseViewModel() {

    fun addNewAddress(name: String, lat: Double, lng: Double) {
        viewModelScope.launch {
            request(branchesRepository.createBranch(name, lat, lng), onSuccess = { response ->
                launchAction(OnAddNewAddress(toBranch(response)))
            })
        }
    }

    fun updateMyAddress(id: Long, name: String, lat: Double, lng: Double) {
        viewModelScope.launch {
            request(branchesRepository.updateBranch(id, name, lat, lng), onSuccess = { response ->
                launchAction(OnUpdateMyAddress(toBranch(response)))
            })
        }
    }

    /** The saved branch, read from the response's data object. */
    private fun toBranch(response: JsonObject?): Branch =
        Gson().fromJson(response?.get("data"), Branch::class.java) ?: Branch()
}
