package app.tasks

/** Holds the builder the last kind of [DispatchRunnable] turns off. */
class CampaignValidator(@JvmField val holder: Any?)
