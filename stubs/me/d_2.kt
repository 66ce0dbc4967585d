// Stands in for a minified log-message lambda of the engagement SDK's push module (not served, not identified):
// the message ClickDispatchListener logs at step [kind] of a click.
package me

class d_2(private val extractor: Ce.h_2, private val kind: Int) : () -> String {
    override fun invoke(): String = "${extractor.a.logger()} onItemClicked() : step $kind"
}
