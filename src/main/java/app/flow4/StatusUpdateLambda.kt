package app.flow4

import kotlinx.coroutines.flow.first

class StatusUpdateLambda(
    private val owner: CartRepository,
    private val value: Any?,
    private val flag: Boolean
) : suspend () -> Any? {
    /**
     * The store is read only when value is null, so a given value never waits on the flow.
     */
    public override suspend fun invoke(): Any? =
        owner.cartService.updateStatus(
            // Falls back to the stored cart id when no value was given
            cartId = value ?: owner.cartDataStore.cartFlowWrapper().first(),
            isMobileSuccessful = flag
        )
}
