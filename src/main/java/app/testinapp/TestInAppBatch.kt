package app.testinapp

import kotlinx.serialization.json.JsonObject

/**
 * One batch of a test in-app session's events: the campaign under test, its attributes
 * ("moe_cid_attr"), the events and, when known, the campaign's trigger path.
 */
class TestInAppBatch(
    val campaignId: String,
    val cidAttribute: JsonObject,
    val events: List<TestInAppEvent>,
    val campaignPath: JsonObject?,
)
