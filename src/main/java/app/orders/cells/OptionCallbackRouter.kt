package app.orders.cells

/** Forwards a code string to the [OrderProductView] callback selected by [kind]. */
class OptionCallbackRouter(private val owner: OrderProductView, private val kind: Int) : (String) -> Unit {
    /**
     * kind 0 routes to download, and any other kind to copy. A null listener makes it a no-op.
     */
    override fun invoke(code: String) {
        when (kind) {
            0 -> owner.onDownloadFileClicked?.invoke(code)
            else -> owner.onCopyToClipboardClicked?.invoke(code)
        }
    }
}
