package rttcampaign

/** A real-time trigger campaign's processing state: the [trigger] whose events it listens for. */
class CampaignProcessor(val trigger: Trigger)

/** The events a real-time trigger campaign starts on. */
class Trigger(val events: Set<String>)
