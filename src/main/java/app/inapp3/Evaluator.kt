package app.inapp3

/**
 * Decides which triggered in-app campaign may show; its log lines name it.
 */
class Evaluator
