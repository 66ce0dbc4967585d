package com.elmerio.features.store.paymentSheetFragment;

/**
 * Declares no members: the fragment component implements it, so Hilt_PaymentSheetFragment can cast its generated
 * component to this type.
 */
public interface PaymentSheetFragmentEntryPoint {
}
