package inapp.sync

/** Takes each value an observer hands on when the observed data changes. */
fun interface CampaignPathManager {
    fun onValueChanged(value: Any?)
}
