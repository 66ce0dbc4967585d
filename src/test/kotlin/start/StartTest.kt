package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.homePage.HomePageFragment
import moestub.MoeServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storestub.StoreServer
import java.time.Duration

/** J01-J02: from the launcher, the splash loads the store and opens its tab host on the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class StartTest {
    private val store = StoreServer().also { it.start(0) }
    private val engage = MoeServer().also { it.start(MoeServer.DEFAULT_PORT) }

    @After fun stop() {
        store.stop()
        engage.stop()
    }

    @Test
    fun theSplashOpensTheHomeTab() {
        app.util4.ApiConfig.baseUrl = store.baseUrl()
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().visible().get() as FragmentActivity
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val shown = fragments(activity.supportFragmentManager).filter { it.isVisible }
        assertTrue(shown.any { it is RalbeZaFragment })
        val home = shown.filterIsInstance<HomePageFragment>().single()
        val tabs = texts(activity.window.decorView)
        assertTrue(tabs.containsAll(listOf("Home", "Categories", "Cart", "More")))
        assertTrue((home.view as ViewGroup).let(::lists).any { (it.adapter?.itemCount ?: 0) > 0 })
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
