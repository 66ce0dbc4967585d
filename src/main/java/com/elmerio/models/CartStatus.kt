package com.elmerio.models

/** Whether a cart is still open and the page the buyer goes to next (checkout, thank you…). */
data class CartStatus(
    var active: Boolean? = null,
    var nextStep: NextStep? = null
) {
    data class NextStep(
        var toPage: String? = null,
        var url: String? = null
    )
}
