package app.retrofit

/**
 * Local store of the triggered-campaign paths of one SDK instance: its [sdkInstance], the
 * [dataSources] whose database holds the TRIGGERED_CAMPAIGN_PATHS table and the [holder] that
 * turns rows into entities and back. The repository reads them with their own types.
 */
class InboxTask(
    @JvmField val sdkInstance: Any,
    @JvmField val dataSources: Any,
    @JvmField val holder: Any
)
