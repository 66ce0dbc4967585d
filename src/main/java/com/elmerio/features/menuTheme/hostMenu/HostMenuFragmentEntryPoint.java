package com.elmerio.features.menuTheme.hostMenu;

/**
 * Declares no members: the fragment component implements it, so Hilt_HostMenuFragment can cast its generated
 * component to this type.
 */
public interface HostMenuFragmentEntryPoint {
}
