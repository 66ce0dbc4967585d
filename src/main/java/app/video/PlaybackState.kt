package app.video

/**
 * What a video widget shows once its player is prepared: the poster then playback, playback, or the
 * paused frame at the saved position.
 */
enum class PlaybackState {
    SHOW_POSTER,
    PLAY_VIDEO,
    SHOW_VIDEO,
}
