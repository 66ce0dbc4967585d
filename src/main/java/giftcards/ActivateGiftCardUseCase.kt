package giftcards

import api.AuthService
import com.elmerio.models.GiftCardResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Redeems a gift card into the wallet. */
class ActivateGiftCardUseCase(val authService: AuthService) {
    suspend operator fun invoke(code: String, pin: String): GiftCardResponse {
        val json = JsonObject()
        json.addProperty("code", code)
        // The pin is sent as a number.
        json.addProperty("pin", Integer.parseInt(pin))
        val response = suspendCoroutineUninterceptedOrReturn<JsonObject> { authService.verifyCode(json, it) }
        return Gson().fromJson(response, GiftCardResponse::class.java)
    }
}
