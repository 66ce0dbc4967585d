package app.testinapp

/**
 * The test in-app a test push asks to show: the campaign under test and the id of its test
 * session.
 */
class TestInAppCampaignData(val campaignId: String, val sessionId: String)
