/*
 * Stores a list of payment method names as JSON, with entries equal to "apple_pay" removed, and
 * reads it back as a flow of decoded lists.
 */
package app.userstore

import app.util4.toListModel
import com.elmerio.storage.PaymentMethodsTypeToken
import com.google.gson.Gson

class ApplePayFilterSaver(val dataStoreManager: DataStoreManager) {
    internal val gson = Gson()

    suspend fun saveWithoutApplePay(paymentMethods: ArrayList<String>) {
        // Matching is exact, and order is kept; for example, ["card","apple_pay"] becomes
        // ["card"].
        val paymentMethodsExceptApplePay = paymentMethods.toList().filter { it != "apple_pay" }
        val paymentMethodsToJson = gson.toJson(paymentMethodsExceptApplePay)
        dataStoreManager.writeValue(DataStoreManager.paymentMethodsKey, paymentMethodsToJson)
    }

    /** The stored payment methods, as saveWithoutApplePay wrote them. */
    fun fetch() = dataStoreManager.flowOf(DataStoreManager.paymentMethodsKey, "")
        .toListModel(PaymentMethodsTypeToken().type)
}
