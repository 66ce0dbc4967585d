/*
 * Empty marker interface that declares no members for implementers.
 */
package app.address;

public interface AddressPickerMarker {}
