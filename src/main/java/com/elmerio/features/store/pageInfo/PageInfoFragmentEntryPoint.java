package com.elmerio.features.store.pageInfo;

/**
 * Declares no members: the fragment component implements it, so Hilt_PageInfoFragment can cast its generated
 * component to this type.
 */
public interface PageInfoFragmentEntryPoint {
}
