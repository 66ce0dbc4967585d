package coroutines

import data.RywData

/**
 * What awaiting a RywCondition gives: the RywData once the condition is met, or null.
 */
class RywAwaitResult(val rywData: RywData?)
