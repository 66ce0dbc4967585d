package com.elmerio.features.menuTheme.hostBranches;

/**
 * Declares no members: the fragment component implements it, so Hilt_HostBranchesFragment can cast its generated
 * component to this type.
 */
public interface HostBranchesFragmentEntryPoint {
}
