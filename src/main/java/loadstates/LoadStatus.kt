/*
 * Gives the paging library's LoadState a shorter name for callers.
 */
package loadstates

typealias LoadStatus = androidx.paging.LoadState
