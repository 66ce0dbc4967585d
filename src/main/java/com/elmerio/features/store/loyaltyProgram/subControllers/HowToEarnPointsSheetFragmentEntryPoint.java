package com.elmerio.features.store.loyaltyProgram.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_HowToEarnPointsSheetFragment can cast its generated
 * component to this type.
 */
public interface HowToEarnPointsSheetFragmentEntryPoint {
}
