/*
 * Stores the arguments of either public constructor in generic fields and defers the work to
 * invoke. The mode field says how those fields are read.
 */
package app.flow4

import app.callbacks3.ResponsePagingSource
import app.trigger.CampaignAlteDor
import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

// Mode 0 builds the comments paging source, mode 1 builds a log message.
class LazyValue private constructor(
    private val mode: Int,
    private val owner: Any,
    private val number: Long,
    private val text: String,
    private val extra: Any
) : () -> Any {

    /**
     * Maps categoryId to number, menuId to text and scopeId to extra.
     */
    constructor(
        productsRepository: StoreProductsRepository,
        categoryId: Long,
        menuId: String,
        scopeId: String
    ) : this(0, productsRepository, categoryId, menuId, scopeId)

    /**
     * Maps expiryTime to number, campaignId to text and trigger to extra.
     */
    internal constructor(
        evaluator: CampaignAlteDor,
        campaignId: String,
        trigger: JSONObject,
        expiryTime: Long
    ) : this(1, evaluator, expiryTime, campaignId, trigger)

    override fun invoke(): Any =
        when (mode) {
            // Each call builds a new paging source, and each page load calls PagedProductsLambda.
            // The anonymous TypeToken keeps the generic type at runtime.
            0 -> ResponsePagingSource(object : TypeToken<ResponseListModel<Comment>>() {}.type) { page, size ->
                PagedProductsLambda(owner as StoreProductsRepository, number, text, extra as String)(page, size) as JsonObject
            }
            else -> "AlteDor_2.1.0_CampaignHandler updateCampaignsForEvaluation() : campaignId = " + text +
                    ", trigger = " + extra + ", expiryTime = " + number
        }
}
