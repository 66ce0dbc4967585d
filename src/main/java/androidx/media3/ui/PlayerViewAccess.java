// Accessor for package-private members of androidx.media3.ui that the app's merged code reads.
package androidx.media3.ui;

import android.window.SurfaceSyncGroup;

/**
 * Sets the sync group of a player view's surface sync holder (PlayerView.SurfaceSyncGroupCompatV34),
 * a package-private class.
 */
public final class PlayerViewAccess {
    private PlayerViewAccess() {}

    public static void setSyncGroup(Object holder, SurfaceSyncGroup syncGroup) {
        ((PlayerView.SurfaceSyncGroupCompatV34) holder).surfaceSyncGroup = syncGroup;
    }
}
