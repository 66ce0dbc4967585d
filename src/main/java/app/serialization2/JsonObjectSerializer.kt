/*
 * A kotlinx.serialization serializer for values of any type that does its real work on the writing
 * side. An Android Location is turned into a GeoLocation of its latitude and longitude, and a
 * GeoLocation is encoded as it is. Any other value goes through ConnectivityUtils.toJsonElement
 * and is encoded as a JsonElement.
 */
package app.serialization2

import android.location.Location
import app.cards.remote.CardsResponseParser.Companion as ConnectivityUtils
import app.concurrent.SerializerUtils
import app.data2.GeoLocation
import app.functions2.LambdaDispatcher
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement as b_2

internal class JsonObjectSerializer : KSerializer<Any> {
  override fun deserialize(decoder: Decoder): Any {
    return Any()
  }

  override fun serialize(encoder: Encoder, value: Any) {
    when (value) {
      is Location -> {
        // Altitude, accuracy and time from the Location are dropped, so only latitude and
        // longitude reach the output.
        encoder.encodeSerializableValue(GeoLocation.serializer(),GeoLocation(value.latitude,value.longitude))
      }
      is GeoLocation -> {
        encoder.encodeSerializableValue(GeoLocation.serializer(),value)
      }
      else ->
        encoder.encodeSerializableValue(b_2.serializer(), ConnectivityUtils.toJsonElement(value))
    }
  }

  /**
   * The descriptor is named "JSONObject" and has no element descriptors. Because it is a getter,
   * it is rebuilt each time the property is read.
   */
  override val descriptor: SerialDescriptor
    get() = SerializerUtils.buildDescriptor("JSONObject", arrayOf<SerialDescriptor>(), LambdaDispatcher(28))
}
