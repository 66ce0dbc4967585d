package app.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One filter of a campaign condition: the tracked attribute [key] of type [dataType] is compared
 * with [value] (and [upperValue], the other bound of a range) by [operator]. Dates read [value]
 * as [timeRangeType]; texts compare case-sensitively when [caseSensitive] is true.
 */
@Serializable
data class CampaignAttributeFilter(
    @SerialName("name") val key: String,
    @SerialName("data_type") val dataType: String,
    val operator: FilterOperator,
    val value: JsonElement? = null,
    @SerialName("value1") val upperValue: JsonElement? = null,
    @SerialName("value_type") val timeRangeType: TimeRangeType? = null,
    @SerialName("case_sensitive") val caseSensitive: Boolean? = null,
)
