// Stand-in for an unidentified library's overlay callback that app.handlers.MultiPurposeHandler's
// hideView reports to: only the state call it makes.
package overlay

interface OverlayCallback {
    fun notifyState(state: Int)
}
