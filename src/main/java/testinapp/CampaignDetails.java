package testinapp;

/** The test in-app campaign PushTestInAppLog prints; its log lines read no member of it. */
public final class CampaignDetails {
}
