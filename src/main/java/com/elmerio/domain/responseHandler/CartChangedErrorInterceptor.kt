/*
 * Recovers cart requests that the server answers with 303 See Other. It parses the body for a
 * replacement cart id, saves that id in the cart store, rewrites the cart id path segment and
 * sends the request once more through the rest of the chain. Responses that are not 303s on cart
 * URLs pass through unchanged, as do bodies that fail to parse or carry no id.
 */
package com.elmerio.domain.responseHandler

import app.userstore.CartRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.elmerio.models.appArchitecture.SeeOtherCartResponse
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

class CartChangedErrorInterceptor(
    private val gson: Gson,
    val cartDataStore: CartRepository,
): Interceptor {
    /**
     * Path segment that comes before the cart id; the segment after it is the one replaced.
     */
    private val cartSegmentPathName: String = "cart"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Only failed responses whose URL contains "cart/" are examined; a 303 counts as failed
        // because isSuccessful covers 2xx only.
        if (!response.isSuccessful && response.request.url.toString().contains("cart/")) {
            if (response.code == HttpURLConnection.HTTP_SEE_OTHER) {
                // peekBody() reads a copy, so the caller can still read the body afterwards.
                response.peekBody(Long.MAX_VALUE).string().let { errorResponseStr ->

                    val errorResponse: SeeOtherCartResponse? = try {
                        gson.fromJson(errorResponseStr, SeeOtherCartResponse::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                    val cartIdNumber = errorResponse?.data?.cartId
                    val url = request.url.newBuilder()
                    val pathSegments = request.url.pathSegments
                    if (cartIdNumber != null) {
                        val cartId = cartIdNumber.toInt()
                        // The server points to another cart: store its id and retry the request on it
                        runBlocking { cartDataStore.saveCartId(cartId) }
                        // Only the first "cart" segment that has a following segment is changed,
                        // e.g. /v1/cart/17/items becomes /v1/cart/42/items for id 42; if no such
                        // segment exists, the id is still saved and the request is re-sent with
                        // its URL unchanged.
                        for (i in 0 until pathSegments.size) {
                            if (cartSegmentPathName.equals(pathSegments[i], ignoreCase = true) && (i+1) < pathSegments.size) {
                                url.setPathSegment(i + 1, cartId.toString())
                                break
                            }
                        }
                        // OkHttp refuses a second proceed while the previous response is still
                        // open, so the 303 response is closed first.
                        response.close()
                        return chain.proceed(
                            request.newBuilder()
                                .url(url.build())
                                .build()
                        )
                    }
                }
            }
        }
        return response
    }

}
