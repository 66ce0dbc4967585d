package com.elmerio.features.menuTheme.branchDetailsSheet;

/**
 * Declares no members: the fragment component implements it, so Hilt_BranchDetailsSheetFragment can cast its generated
 * component to this type.
 */
public interface BranchDetailsSheetFragmentEntryPoint {
}
