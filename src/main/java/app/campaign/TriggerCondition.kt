/*
 * Pairs an event name with a JSON condition object, and gives the pair value equality and a
 * matching hash.
 */
package app.campaign

import org.json.JSONObject

class TriggerCondition(val eventName: String, val condition: JSONObject) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TriggerCondition) return false

    if (eventName != other.eventName) return false
    // JSONObject does not override equals, so two conditions parsed from identical JSON still
    // compare as unequal.
    if (condition != other.condition) return false

    return true
  }

  override fun hashCode(): Int {
    var result = eventName.hashCode()
    result = 31 * result + condition.hashCode()
    return result
  }

  override fun toString(): String {
    return "TriggerCondition(eventName=$eventName, condition=$condition)"
  }


}
