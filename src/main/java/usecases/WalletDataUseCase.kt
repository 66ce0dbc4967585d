package usecases

import api.AuthService
import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One page of the customer's wallet: the balance and that page of transactions. */
class WalletDataUseCase(private val authService: AuthService) {
    suspend operator fun invoke(page: Int): Wallet? =
        Gson().fromJson<ResponseModel<Wallet>>(
            authService.getWallet(page), object : TypeToken<ResponseModel<Wallet>>() {}.type
        ).data
}
