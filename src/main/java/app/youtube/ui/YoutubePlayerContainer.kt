package app.youtube.ui

import android.content.Context
import android.widget.FrameLayout
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubePlayerContainer(context: Context) : FrameLayout(context) {

    internal val ytpv: YouTubePlayerView

    init {
        ytpv = YouTubePlayerView(context)

        // The height is the second value of app.util4.screenSize divided by 2.25. For example, 1920 /
        // 2.25 = 853.33, which truncates to 853 px.
        ytpv.layoutParams = createLinearLayoutParams(LayoutSize.FILL,
            defaultHeight = (app.util4.screenSize.second.toDouble()/2.25).toInt())
        addView(ytpv)
    }

}
