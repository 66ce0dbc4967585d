package links

import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.WebView
import app.home.adapters.HomePageSectionAdapter
import app.youtube.ui.VideoItemView
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/**
 * The home page's YouTube section cues its video in the player, and a tap on it opens the full-screen
 * player, which loads that video. The player's page loads nothing under Robolectric, so the test makes the
 * calls that page makes to the app (its bridge reports the player ready) and checks what the app hands back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class YoutubeSectionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theVideoSectionOpensTheFullScreenPlayer() {
        app = AppRun()
        app.idle(5)
        val sections = app.lists().first { it.adapter is HomePageSectionAdapter }
        val position = (sections.adapter as HomePageSectionAdapter).sections.indexOfFirst { it.youtubeId != null }
        val section = (1..5).firstNotNullOf {
            sections.scrollToPosition(position)
            app.activity.window.decorView.requestLayout()
            app.idle(1)
            sections.findViewHolderForAdapterPosition(position)?.itemView as VideoItemView?
        }
        val cued = playerReady(section)
        assertTrue(cued, "cueVideo('Xc0ffee1234'," in cued)

        section.frame.performClick()
        app.idle(1)
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(YoutubeFullScreenActivity::class.java.name, opened.component?.className)
        assertEquals("Xc0ffee1234", opened.getStringExtra("videoId"))
        val fullScreen = Robolectric.buildActivity(YoutubeFullScreenActivity::class.java, opened).setup()
        val played = playerReady(fullScreen.get().window.decorView)
        assertTrue(played, "loadVideo('Xc0ffee1234'," in played)
        fullScreen.destroy()
    }

    /**
     * Makes the calls the system and the player's page would make (a network comes up, the page reports the
     * player ready) to the one player under [view], and gives the scripts the app then hands the player, in turn.
     */
    private fun playerReady(view: android.view.View): String {
        val network = app.activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        app.idle(1)
        val player = shadowOf(webViews(view).single())
        (player.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).sendReady()
        val scripts = mutableListOf<String>()
        for (task in 1..200) {
            if (shadowOf(Looper.getMainLooper()).isIdle) break
            shadowOf(Looper.getMainLooper()).runOneTask()
            if (player.lastLoadedUrl != scripts.lastOrNull()) scripts += player.lastLoadedUrl
        }
        return scripts.joinToString("\n")
    }

    private fun webViews(view: android.view.View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
