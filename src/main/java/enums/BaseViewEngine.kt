package enums

/** The cards UI views that carry a read-out text. */
enum class BaseViewEngine {
    EMPTY_STATE,
}
