package app.productdetails.callbacks

import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/** The store's answer to a quick order as [ProductResponseHandler] reads it: its data is the next step (the checkout URL). */
fun quickOrderResponse(answer: Any): ResponseModel<CartStatus.NextStep> =
    Gson().fromJson(answer as JsonObject, object : TypeToken<ResponseModel<CartStatus.NextStep>>() {}.type)
