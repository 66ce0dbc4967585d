package com.elmerio.features.store.cart.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_WriteNoteSheetFragment can cast its generated
 * component to this type.
 */
public interface WriteNoteSheetFragmentEntryPoint {
}
