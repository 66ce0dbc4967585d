package com.elmerio.features.store.map;

/**
 * Declares no members: the fragment component implements it, so Hilt_MapFragment can cast its generated
 * component to this type.
 */
public interface MapFragmentEntryPoint {
}
