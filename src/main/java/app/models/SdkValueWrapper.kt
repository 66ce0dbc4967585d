package app.models

/**
 * The outcome of an SDK call: [OtherValueWrapper] holds what it produced, [ValueWrapper] what it
 * failed with.
 */
interface SdkValueWrapper
