package app.util4

import app.utils.FileDownloadUtils

/**
 * The storage permissions the order screens ask for before saving an invoice or an ordered
 * product's file. [Refresh] is the same set, asked by the order details screen, which fetches the
 * order again once the request returns.
 */
object OrderDetailsEvent {
    @JvmField
    val permissions: Array<String> = FileDownloadUtils.storagePermissions

    @JvmField
    val Refresh: Array<String> = permissions
}
