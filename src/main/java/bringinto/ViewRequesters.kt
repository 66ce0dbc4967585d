/*
 * Gives Compose's bring-into-view requester two names, both the same type.
 */
package bringinto

import androidx.compose.foundation.relocation.BringIntoViewRequester

/** Compose's bring-into-view requester. */
typealias ViewRequester = BringIntoViewRequester

typealias ViewRequesterNode = BringIntoViewRequester
