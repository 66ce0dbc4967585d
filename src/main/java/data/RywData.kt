package data

/**
 * A read-your-write token the backend returned for a change, with the delay to wait before reading.
 */
data class RywData(val rywToken: String?, val rywDelay: Long?)
