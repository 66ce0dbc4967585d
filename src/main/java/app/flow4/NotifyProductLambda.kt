/*
 * Logs a notify_product event, then sends a notify request for the product whose body holds only
 * the contact fields that were given.
 */
package app.flow4

import java.util.HashMap

class NotifyProductLambda(
    private val repository: StoreProductsRepository,
    private val id: Long,
    private val countryCode: String,
    private val mobile: String,
    private val email: String,
    private val options: Long,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        repository.analyticsEvents.logEvent2("notify_product")
        val api = repository.productsService
        val body = HashMap<String, Any>()
        // Empty strings are left out, and the country code is sent only together with a non-empty
        // mobile.
        if (email.length > 0) {
            body["email"] = email
        }
        if (mobile.length > 0) {
            body["mobile"] = mobile
            body["country_code"] = countryCode
        }
        // options is included only when it is non-zero.
        if (options != 0L) {
            body["options"] = options
        }
        return api.notifyProduct(id = id, body = body)
    }
}
