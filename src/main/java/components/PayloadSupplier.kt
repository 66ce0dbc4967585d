package components

/** Supplies a payload. */
interface PayloadSupplier {
    fun getPayload(): Any?
}
