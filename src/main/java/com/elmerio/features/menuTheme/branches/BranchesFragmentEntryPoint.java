package com.elmerio.features.menuTheme.branches;

/**
 * Declares no members: the fragment component implements it, so Hilt_BranchesFragment can cast its generated
 * component to this type.
 */
public interface BranchesFragmentEntryPoint {
}
