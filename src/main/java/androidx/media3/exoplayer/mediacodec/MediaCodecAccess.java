// Accessor for package-private members of media3's mediacodec package that the app's merged code
// implements (MultiPurposeCallback's codec score kind).
package androidx.media3.exoplayer.mediacodec;

public final class MediaCodecAccess {
    private MediaCodecAccess() {}

    /** MediaCodecUtil's score provider under the name the merged callback implements it by. */
    public interface CodecScoreProvider<T> extends MediaCodecUtil.ScoreProvider<T> {
        int score(@androidx.annotation.Nullable T t);

        @Override
        default int getScore(T t) {
            return score(t);
        }
    }
}
