package app.cardstate

/**
 * The cards UI's state for one SDK instance; SdkRegistry keeps one per instance id, made when a
 * card's navigation first needs it.
 */
class Controller
