/*
 * ClosableResource wrapping a base request with a millisecond delay and a force-refresh flag.
 */
package app.campaign3

import app.callbacks2.ClosableResource

internal class ScheduledRequest(
    baseRequest: ClosableResource,
    val delayMillis: Long,
    val forceRefresh: Boolean,
    flag: Boolean
) : ClosableResource(baseRequest, flag)
