// Accessor for package-private members of media3's trackselection package that the app's merged
// code calls (MultiPurposeCallback's image track candidates).
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import java.util.List;

public final class TrackSelectionAccess {
    private TrackSelectionAccess() {}

    /** DefaultTrackSelector's image track factory under the name the merged callback implements it by. */
    public interface ImageTrackCandidateFactory extends DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.ImageTrackInfo> {
        List<?> createCandidates(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);

        @Override
        @SuppressWarnings("unchecked")
        default List<DefaultTrackSelector.ImageTrackInfo> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
            return (List<DefaultTrackSelector.ImageTrackInfo>) createCandidates(rendererIndex, trackGroup, formatSupports);
        }
    }

    /** One image track candidate: track [trackIndex] of [trackGroup] with its format support. */
    public static Object newImageTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
            DefaultTrackSelector.Parameters parameters, int formatSupport) {
        return new DefaultTrackSelector.ImageTrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupport);
    }
}
