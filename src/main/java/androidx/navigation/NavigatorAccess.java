// Accessor for package-private (protected) members of Navigation's navigators that the app's merged code reads.
package androidx.navigation;

public final class NavigatorAccess {
    private NavigatorAccess() {}

    /** The navigator's state: its back stack and the entries whose transitions are in progress. */
    public static NavigatorState getState(Navigator<?> navigator) {
        return navigator.getState();
    }
}
