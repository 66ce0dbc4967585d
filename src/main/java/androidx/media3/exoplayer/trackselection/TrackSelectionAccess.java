// Accessor for package-private members of media3's trackselection package that the app's merged
// code calls (MultiPurposeCallback's image track candidates).
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import java.lang.reflect.Constructor;
import java.util.List;

public final class TrackSelectionAccess {
    private TrackSelectionAccess() {}

    /**
     * The shape of DefaultTrackSelector's image track factory (TrackInfo.Factory is private there,
     * so it is not extended) under the name the merged callback implements it by.
     */
    public interface ImageTrackCandidateFactory {
        List<?> createCandidates(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
    }

    /**
     * One image track candidate: track [trackIndex] of [trackGroup] with its format support.
     * ImageTrackInfo is a private class of DefaultTrackSelector, so its constructor is reached by
     * reflection.
     */
    public static Object newImageTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
            DefaultTrackSelector.Parameters parameters, int formatSupport) {
        try {
            Constructor<?> constructor = Class.forName(DefaultTrackSelector.class.getName() + "$ImageTrackInfo")
                    .getDeclaredConstructor(int.class, TrackGroup.class, int.class, DefaultTrackSelector.Parameters.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(rendererIndex, trackGroup, trackIndex, parameters, formatSupport);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
