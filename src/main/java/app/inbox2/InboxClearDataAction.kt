/*
 * Returns a fixed log-prefix string for the inbox clear-data step; both values of kind give
 * identical text.
 */
package app.inbox2

import app.inbox2.InboxMessageStore as c_2

class InboxClearDataAction(private val handler: c_2, private val kind: Int) : () -> String {

    override fun invoke(): String = when (kind) {
        0 -> "InboxCore_4.1.0_InboxHandlerImpl clearData() : "
        else -> "InboxCore_4.1.0_InboxHandlerImpl clearData() : "
    }
}
