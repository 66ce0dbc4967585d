/*
 * Handles MainViewModel responses as a one-argument function picked by kind. It can save list
 * data, emit a logout event, or compare the app version with a server minimum and emit a
 * force-update flag. It can also save loyalty points or, for any other kind, run
 * mainViewModelCoroutine(2).
 */
package app.continuations

import androidx.lifecycle.viewModelScope
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.models.AppVersion
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch

class MainViewModelCallback(val viewModel: MainViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val data = (it as ResponseListModel<*>).data
                if (data != null) {
                    // Saving is suspending, so it runs in viewModelScope; a response with no data
                    // is ignored.
                    viewModel.viewModelScope.launch { viewModel.saveListData(data) }
                }
            }
            1 -> viewModel.launchDelegate(LogoutEvent(false))
            2 -> {
                // Only the first entry of the list is used; an empty or null list skips the
                // version check.
                val version = (it as ResponseListModel<*>).data?.firstOrNull() as AppVersion?
                version?.minimum?.let { minimum ->
                    // Force an update when the installed version is below the required minimum
                    val versionCode = "5.0.35".split(".").map { part -> part.toInt() }
                    // Versions are compared part by part, so "5.0.35" is [5, 0, 35]; a minimum with
                    // non-digit parts throws NumberFormatException.
                    val minimumVersion = minimum.split(".").map { part -> part.toInt() }
                    // For example, a minimum of "5.1" gives [5, 1] against [5, 0, 35]: 0 is less
                    // than 1 at index 1, so a force update is shown.
                    viewModel.launchDelegate(ShowForceUpdateEvent(isOlder(versionCode, minimumVersion)))
                }
            }
            3 -> {
                val loyaltyPoints = (it as ResponseModel<*>).data as LoyaltyPoints?
                loyaltyPoints?.let { points ->
                    viewModel.viewModelScope.launch { viewModel.userDataStore.saveLoyaltyPoints(points) }
                }
            }
            else -> viewModel.viewModelScope.launch { viewModel.mainViewModelCoroutine(2) }
        }
        return Unit
    }

    /**
     * Missing parts count as 0, so [5, 0, 35] and [5, 0, 35, 0] compare as equal and give false.
     */
    private fun isOlder(installed: List<Int>, required: List<Int>): Boolean {
        for (i in 0 until maxOf(installed.size, required.size)) {
            val a = installed.getOrElse(i) { 0 }
            val b = required.getOrElse(i) { 0 }
            // The first differing part decides; later parts are never compared.
            if (a != b) return a < b
        }
        return false
    }
}
