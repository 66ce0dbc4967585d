package com.elmerio.features.store.loyaltyProgram.subControllers.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_LoyaltyPrizeDetailsFragment can cast its generated
 * component to this type.
 */
public interface LoyaltyPrizeDetailsFragmentEntryPoint {
}
