/*
 * Declares a marker interface with no members, so implementing it adds no behaviour.
 */
package app.action;

public interface EmptyMarker {
}
