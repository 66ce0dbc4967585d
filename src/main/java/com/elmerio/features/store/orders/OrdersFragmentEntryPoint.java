package com.elmerio.features.store.orders;

/**
 * Declares no members: the fragment component implements it, so Hilt_OrdersFragment can cast its generated
 * component to this type.
 */
public interface OrdersFragmentEntryPoint {
}
