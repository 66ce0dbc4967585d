// Stands in for a minified log-message lambda of the engagement SDK's inbox UI (not served, not identified):
// ClickDispatchListener logs it (kind 29) when a row is clicked.
package ai

class c_2(private val kind: Int, private val adapter: Any?, private val message: Any?) : () -> String {
    override fun invoke(): String = "InboxUi_4.1.0_InboxListAdapter onItemClicked() : $message"
}
