/*
 * Decodes values from string primitives into a Hostname, an Instant parsed from RFC 3339 text, or
 * a JSONObject, chosen by the type passed to the constructor. The timestamp path matches the text
 * against a pattern that is read by reflection from the certificate-transparency library. It then
 * builds the date, the optional time and the optional offset from the pattern's groups. Only the
 * JSONObject type can also encode, and it converts the object to a JsonElement first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import app.cards.remote.CardsResponseParser.Companion as ConnectivityUtils
import app.concurrent.SerializerUtils
import app.functions2.LambdaDispatcher
import com.appmattus.certificatetransparency.internal.loglist.model.v3.Hostname
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement as b_2
import org.json.JSONObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

// Type 0 handles Hostname, type 1 RFC 3339 instants, type 2 JSONObject.
class CompositeKSerializer(private val type: Int) : KSerializer<Any> {

    /**
     * Any type other than 1 or 2, including 0, uses the Hostname descriptor.
     */
    override val descriptor: SerialDescriptor = when (type) {
        1 -> SerializerUtils.primitiveDescriptor("Rfc3339")
        2 -> SerializerUtils.buildDescriptor("JSONObject", arrayOf<SerialDescriptor>(), LambdaDispatcher(28))
        else -> SerializerUtils.primitiveDescriptor("Hostname")
    }

    override fun deserialize(decoder: Decoder): Any {
        when (type) {
            0 -> return Hostname(decoder.decodeString())
            1 -> {
                val s = decoder.decodeString()
                // matchEntire rejects text that has anything before or after the timestamp.
                val match = Rfc3339Format.REGEX.matchEntire(s)
                    ?: throw NumberFormatException("Invalid RFC3339 date/time format: " + s)
                val date = LocalDate.of(
                    match.groupValues[1].toInt(),
                    match.groupValues[2].toInt(),
                    match.groupValues[3].toInt()
                )
                // Group 4 is empty for a date-only value, which then falls back to midnight.
                val hasTime = match.groupValues[4].length > 0
                val zone = match.groupValues[9]
                val hasZone = zone.length > 0
                if (hasZone && !hasTime) {
                    throw NumberFormatException(
                        "Invalid RFC33339 date/time format, cannot specify time zone shift without specifying time: " + s
                    )
                }
                val time: LocalTime
                if (hasTime) {
                    val hour = match.groupValues[5].toInt()
                    val minute = match.groupValues[6].toInt()
                    val second = match.groupValues[7].toInt()
                    val fractionGroup = match.groupValues[8]
                    val fraction = (if (fractionGroup.length == 0) ".000" else fractionGroup).substring(1)
                    // The fraction is scaled to whole milliseconds before converting to nanoseconds.
                    val exponent = fraction.length - 3
                    // For the fraction "123456" the exponent is 3, so 123456/1000 truncates to 123
                    // ms; for "5" it is -2, giving 500 ms; any digits past milliseconds are
                    // dropped.
                    time = LocalTime.of(
                        hour,
                        minute,
                        second,
                        (fraction.toDouble() / Math.pow(10.0, exponent.toDouble())).toInt() * 1000000
                    )
                } else {
                    time = LocalTime.MIN
                }
                val offsetMinutes: Int
                // For "+05:30" the offset is 30 + 5*60 = 330 minutes; a "-" in group 10 makes it
                // negative, and "Z" or no zone at all means zero.
                if (hasZone && Character.toUpperCase(zone[0]) != 'Z') {
                    val hourMinutes = match.groupValues[11].toInt() * 60
                    offsetMinutes = (match.groupValues[12].toInt() + hourMinutes) *
                        (if (match.groupValues[10][0] == '-') -1 else 1)
                } else {
                    offsetMinutes = 0
                }
                // The wall time is read as UTC and the offset is then subtracted, so 10:00+05:30
                // becomes 04:30Z.
                val instant: Instant = date.atTime(time).toInstant(ZoneOffset.UTC)
                    .minus(Duration.ofMinutes(offsetMinutes.toLong()))
                return instant
            }
            else -> return JSONObject(decoder.decodeString())
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        when (type) {
            0 -> throw IllegalStateException("Serialization not supported")
            1 -> throw IllegalStateException("Serialization not supported")
            else -> {
                // The JSONObject is converted with ConnectivityUtils.toJson and written through
                // JsonElement's own serializer; a value that is not a JSONObject fails the cast.
                val element = ConnectivityUtils.toJson(value as JSONObject)
                encoder.encodeSerializableValue(b_2.serializer(), element)
            }
        }
    }
}

/** The certificate-transparency library's RFC 3339 pattern (a private top-level value of its Rfc3339.kt). */
private object Rfc3339Format {
    /**
     * The pattern is read once, on first use of Rfc3339Format. Top-level Kotlin values are static
     * fields, so get(null) works. A missing class or field makes that first type-1 decode fail.
     */
    val REGEX: Regex = Class.forName("com.appmattus.certificatetransparency.internal.utils.Rfc3339Kt")
        .getDeclaredField("Rfc3339Pattern")
        .also { it.isAccessible = true }
        .get(null) as Regex
}
