package nlp

/** The network location client: whether a cached location is available, and its request. */
interface NlpClient {
    val cacheAvailable: Boolean

    fun doRequest()
}
