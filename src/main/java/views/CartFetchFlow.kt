package views

/**
 * The two view-tag keys a marking pass uses: views get the current nanoTime under
 * [timestampTagKey] and a null under [clearTagKey]; -1 leaves a key unset.
 */
class CartFetchFlow(val timestampTagKey: Int = -1, val clearTagKey: Int = -1)
