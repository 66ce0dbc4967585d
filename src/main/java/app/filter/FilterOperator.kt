package app.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The operator of a campaign filter. The per-type evaluators compare positions (ordinals), so the
 * order is fixed: the bool evaluator tests 0 (equal) and 5 (exists), the date evaluator 3 (range),
 * 5, 12 (in the last), 13 (in the next), 14 (greater), 15 (less), 16 (before) and 17 (in the past).
 */
@Serializable
enum class FilterOperator {
    @SerialName("eq") EQ,
    @SerialName("in") IN,
    @SerialName("contains") CONTAINS,
    @SerialName("range") RANGE,
    @SerialName("starts_with") STARTS_WITH,
    @SerialName("exists") EXISTS,
    @SerialName("ends_with") ENDS_WITH,
    @SerialName("regex") REGEX,
    @SerialName("not_eq") NOT_EQ,
    @SerialName("not_in") NOT_IN,
    @SerialName("not_contains") NOT_CONTAINS,
    @SerialName("not_exists") NOT_EXISTS,
    @SerialName("in_the_last") IN_THE_LAST,
    @SerialName("in_the_next") IN_THE_NEXT,
    @SerialName("gt") GT,
    @SerialName("lt") LT,
    @SerialName("before") BEFORE,
    @SerialName("in_the_past") IN_THE_PAST,
}
