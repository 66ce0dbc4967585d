/*
 * A value holder that pairs a global delay and a do-not-disturb time with the list of trigger
 * campaigns, and compares on all three fields.
 */
package app.campaign

class SyncData(
  val globalDelay: Long,
  val dndTime: DndTime,
  val campaigns: ArrayList<TriggerCampaign>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SyncData) return false

    if (globalDelay != other.globalDelay) return false
    if (dndTime != other.dndTime) return false
    if (campaigns != other.campaigns) return false

    return true
  }

  override fun hashCode(): Int {
    // The three fields are folded together with the multiplier 31, so hashCode depends on the same
    // fields that equals checks.
    var result = globalDelay.hashCode()
    result = 31 * result + dndTime.hashCode()
    result = 31 * result + campaigns.hashCode()
    return result
  }

  override fun toString(): String {
    return "SyncData(globalDelay=$globalDelay, dndTime=$dndTime, campaigns=$campaigns)"
  }

}
