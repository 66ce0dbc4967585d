package com.elmerio.features.menuTheme.menu;

/**
 * Declares no members: the fragment component implements it, so Hilt_MenuFragment can cast its generated
 * component to this type.
 */
public interface MenuFragmentEntryPoint {
}
