/*
 * Posts guest contact details with the chosen product ids, and agreement is always set to true.
 */
package app.flow4

import java.util.HashMap

class SubmitGuestInfoLambda(
    private val repository: StoreProductsRepository,
    private val countryCode: String,
    private val phone: String,
    private val email: String,
    private val fullName: String,
    private val productIds: ArrayList<Any>,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val api = repository.productsService
        val body = HashMap<String, Any?>()
        // A single leading plus sign is removed, so "+123" becomes "123"; other numbers pass
        // through unchanged.
        val fullPhone = if (phone.first() == '+') phone.drop(1) else phone
        body["full_phone"] = fullPhone
        // This key is camelCase while the others are snake_case.
        body["countryCode"] = countryCode
        body["email"] = email
        body["full_name"] = fullName
        body["product_ids"] = productIds
        body["agreement"] = true
        return api.submitGuestInfo(body = body)
    }
}
