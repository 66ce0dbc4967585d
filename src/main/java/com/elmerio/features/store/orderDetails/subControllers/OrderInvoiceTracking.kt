package com.elmerio.features.store.orderDetails.subControllers

/** Tracks the shown invoice as a page, under its URL. */
internal fun OrderInvoiceWebViewFragment.trackCopyInvoiceUrl(invoiceUrl: String) = trackPage(invoiceUrl)
