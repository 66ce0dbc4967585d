package pelrotro

import app.controller.MultiTypeHolder

/**
 * Log lines of the PelroTro message sync ([MultiTypeHolder.syncMessages] and processPayloads),
 * chosen by kind; [payload] is the push payload kind 8 names.
 */
class PelroTroLogBlock(
    @JvmField val holder: MultiTypeHolder,
    @JvmField val kind: Int,
    @JvmField val payload: Map<String, String>? = null,
) : Function0<Any?> {
    override fun invoke(): Any? =
        "PelroTro_6.1.0_PelroTroController " +
            when (kind) {
                1 -> "syncMessages() : syncing messages"
                2 -> "syncMessages() : synced recently, skipping this sync"
                3 -> "syncMessages() : network requests are disabled"
                4 -> "syncMessages() : "
                5 -> "processPayloads() : handing on the payloads"
                8 -> "processPayloads() : payload: $payload"
                else -> ""
            }
}
