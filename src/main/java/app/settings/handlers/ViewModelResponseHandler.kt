package app.settings.handlers

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.QuateTra
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.elmerio.models.Wallet
import kotlinx.coroutines.launch

/**
 * Acts as a response callback that casts the untyped result by branchId and forwards its payload
 * to the view model. Branch 0 carries a QuateTra list, 1 carries loyalty points, 2 carries a user,
 * and any other value carries a wallet.
 */
class ViewModelResponseHandler(private val model: SettingsViewModel, private val branchId: Int) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when (branchId) {
            0 -> {
                val responseModel = p1 as ResponseListModel<QuateTra>
                // A null data list is sent as an empty list.
                model.launchDelegate(GetQuateTraSuccess(responseModel.data ?: arrayListOf()))
            }
            1 -> {
                // When data is null, the let block is skipped and nothing is delivered. The same
                // holds for branches 2 and else.
                val responseModel = p1 as ResponseModel<*>
                (responseModel.data as LoyaltyPoints?)?.let {
                    // Loyalty points and user results are delivered in a coroutine on the view
                    // model's scope. Branches 0 and else call launchDelegate directly.
                    model.viewModelScope.launch {
                        model.launchDelegate(GetMerchantLoyaltyPointsSuccess(it))
                    }
                }
            }
            2 -> {
                val responseModel = p1 as ResponseModel<*>
                (responseModel.data as User?)?.let {
                    model.viewModelScope.launch {
                        // This publishes the user and saves it. It starts phone verification when
                        // the phone number text is shorter than five characters.
                        userPhoneCheckCoroutine(model, it)
                    }
                }
            }
            else -> {
                val responseModel = p1 as ResponseModel<*>
                (responseModel.data as Wallet?)?.let {
                    model.launchDelegate(OnWalletDataSuccess(it))
                }
            }
        }

    }
}
