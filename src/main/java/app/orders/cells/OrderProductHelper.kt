/*
 * Turns an order product's option into display text and counts the entries a product carries
 * across its options, reservations, codes and files. OrderProductView uses the text for its option
 * rows and the count to cap its previews and size its details link.
 */
package app.orders.cells
import app.util4.ProductUtils

import app.util4.toJson
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elmerio.models.FieldsType
import com.elmerio.models.OrderProduct
import io.sentry.Sentry
import java.io.File

object OrderProductHelper {
    /**
     * Chooses the text by the option's field type; a JSON parse error is reported and yields an
     * empty string.
     */
    fun getOptionValue(option: OrderProduct.Option): String {
        return try {
            when (FieldsType.fromValue(option.type, true)) {
                FieldsType.Radio -> {
                    val listType = object : TypeToken<OrderProduct.Option.Value>() {}.type
                    // The value is serialised back to JSON and read as a single Value so its name
                    // can be taken.
                    val value: OrderProduct.Option.Value = Gson().fromJson(Gson().toJson(option.value), listType)
                    value.name.toString()
                }
                FieldsType.Checkbox -> {
                    val listType = object : TypeToken<ArrayList<OrderProduct.Option.Value?>>() {}.type
                    var names = ""
                    // Values named Red and Blue build " Red, Blue," and return " Red, Blue",
                    // keeping the leading space; a null entry adds "null".
                    Gson().fromJson<ArrayList<OrderProduct.Option.Value?>?>(Gson().toJson(option.value), listType)
                        ?.forEach { names += " ${it?.name}," }
                    // Drop the trailing comma
                    if (names.isEmpty()) names else names.substring(0, names.length - 1)
                }
                FieldsType.Map -> option.mapDescription.toString()
                // Only the last path segment is shown, e.g. /x/y/a.pdf gives a.pdf.
                FieldsType.File, FieldsType.Image -> File(option.value.toString()).name
                FieldsType.ColorPicker -> option.value.toString()
                else -> option.value.toString()
            }
        } catch (e: JsonSyntaxException) {
            val json = ProductUtils.toJson(option)
            // Report the option that could not be parsed
            Sentry.configureScope { scope -> scope.setExtra("jsonString", json) }
            Sentry.captureException(e)
            ""
        }
    }

    /**
     * Null lists count as zero; e.g. 1 option, 3 reservations and no codes or files give 4.
     */
    fun countOrderItems(orderProduct: OrderProduct): Int {
        return (orderProduct.options?.size ?: 0) +
               (orderProduct.productReservations?.size ?: 0) +
               (orderProduct.codes?.size ?: 0) +
               (orderProduct.files?.size ?: 0)
    }
}
