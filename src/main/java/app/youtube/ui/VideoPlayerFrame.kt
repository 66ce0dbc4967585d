/*
 * Black, parent-filling frame hosting a YouTube player container, vertically centred and sized to
 * the screen width. A PlayerReadyListener for the video is registered as soon as the frame is
 * built.
 */
package app.youtube.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.productimages.thumbnails.PlayerReadyListener

class VideoPlayerFrame(context: Context,videoId:String) : FrameLayout(context) {

    internal val youtube: YoutubePlayerContainer = YoutubePlayerContainer(context)

    init {
        youtube.ytpv.addYouTubePlayerListener(PlayerReadyListener(videoId,1))

        // 16:9 player height for the full screen width
        val width =   resources.displayMetrics.widthPixels
        // For a 1080 px wide screen: 1080 * 9 / 16 = 607.5, which toInt truncates to 607 px.
        val height = width * 9f / 16f
        val p = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
        p.gravity = Gravity.CENTER_VERTICAL
        youtube.layoutParams = p
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.BLACK)
        addView(youtube)
    }

}
