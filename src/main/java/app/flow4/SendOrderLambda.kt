/*
 * Builds the order payload for the stored cart and sends it through the cart service when invoked,
 * with cityId choosing between two payload shapes. With cityId 0 the receiver is described by
 * countryCode and mobile, and the payload includes quantity, deliverAt and the device's default
 * time zone id. Any other cityId sends country code SA, cityMobile and the city id, with a null
 * delivery time and no quantity.
 */
package app.flow4

import java.util.TimeZone
import kotlinx.coroutines.flow.first

class SendOrderLambda(
    private val owner: CartRepository,
    private val cityId: Long,
    private val text: String,
    private val senderName: String,
    private val name: String,
    private val countryCode: String,
    private val mobile: String,
    private val deliverAt: String,
    private val imageUrl: String,
    private val quantity: Int,
    private val cityMobile: String
) : suspend () -> Any? {
    /**
     * The cart id is the first value of the cart flow and must be a Number, or the cast throws
     * before any request is sent.
     */
    public override suspend fun invoke(): Any? =
        owner.cartService.sendOrder(
            cartId = (owner.cartDataStore.cartFlowWrapper().first() as Number).toLong(),
            payload = if (cityId == 0L) {
                hashMapOf(
                    "text" to text,
                    "sender_name" to senderName,
                    "quantity" to quantity,
                    "deliver_at" to deliverAt,
                    "image_url" to imageUrl,
                    "donation_amount" to null,
                    "receiver" to hashMapOf(
                        "name" to name,
                        "country_code" to countryCode,
                        "mobile" to mobile
                    ),
                    "has_apple_pay" to false,
                    "time_zone" to TimeZone.getDefault().id
                )
            } else {
                // In this shape countryCode, mobile, quantity and deliverAt are ignored even when
                // set.
                hashMapOf(
                    "text" to text,
                    "sender_name" to senderName,
                    "deliver_at" to null,
                    "image_url" to imageUrl,
                    "donation_amount" to null,
                    "receiver" to hashMapOf(
                        "name" to name,
                        "country_code" to "SA",
                        "mobile" to cityMobile,
                        "city_id" to cityId
                    ),
                    "has_apple_pay" to false
                )
            }
        )
}
