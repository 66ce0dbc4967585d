package support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import moestub.MoeServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import storestub.StoreServer
import java.time.Duration

/**
 * The app as its launcher (or a link) starts it, against the store's and the engagement SDK's server
 * stand-ins on this machine; a test's steps click what a user would click and read what is shown.
 */
class AppRun(link: String? = null, switches: Map<String, String> = emptyMap()) {
    /** The stand-in's switches (README (e)) this run sets as `storestub.<name>` properties, cleared at its stop. */
    private val switched = switches.onEach { (name, value) -> System.setProperty("storestub.$name", value) }.keys
    val store = StoreServer().also { it.start(0) }
    // The SDK's base-URL setting names a fixed port; when another run on this machine holds it, that
    // run's stand-in answers (the SDK's calls carry no state a test reads).
    private val engage = MoeServer().also { try { it.start(MoeServer.DEFAULT_PORT) } catch (busy: java.net.BindException) {} }
    /** The activities this run started, destroyed at its stop (the app's singletons would keep their observers alive). */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** The activity read and clicked; once the app recreates it (as after a locale change), its new instance. */
    var activity: FragmentActivity
        get() = field.takeUnless { it.isDestroyed }
            ?: (controllers.map { it.get() }.lastOrNull { it is FragmentActivity && !it.isDestroyed } as FragmentActivity? ?: field).also { field = it }
        private set

    init {
        app.util4.ApiConfig.baseUrl = store.baseUrl()
        val context = RuntimeEnvironment.getApplication()
        val intent = if (link == null) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.resolveActivity(context.packageManager)!!.className) as Class<Activity>
        activity = try {
            (started(Robolectric.buildActivity(activityClass, intent)).get() as FragmentActivity).also { idle(10) }
        } catch (failure: Throwable) {
            stop() // frees the engagement stand-in's fixed port for the next test
            throw failure
        }
    }

    private fun endActivities() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    private fun <T : Activity> started(controller: ActivityController<T>) = controller.also { controllers += it }.setup().visible()

    fun stop() {
        endActivities()
        store.stop()
        engage.stop()
        switched.forEach { System.clearProperty("storestub.$it") }
    }

    /** Lets the main thread and the app's background work run for [seconds] of app time. */
    fun idle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The visible fragments, the hosts' children included. */
    fun shown(): List<Fragment> = fragments(activity.supportFragmentManager).filter { it.isVisible }

    inline fun <reified T : Fragment> screen(): T = shown().filterIsInstance<T>().single()

    /** The texts of the visible views of [root] (the whole window by default). */
    fun texts(root: View = activity.window.decorView): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    fun lists(root: View = activity.window.decorView): List<RecyclerView> = views(root).filterIsInstance<RecyclerView>()

    /** Clicks the first visible view of [root] showing [text] (or its nearest clickable parent), once it shows, then idles. */
    fun click(text: String, seconds: Int = 3, root: View = activity.window.decorView) = click(showing(text, root), seconds)

    /**
     * The first visible view of [root] showing [text], once it shows. Meanwhile the rows that scroll sideways
     * (the home page's product carousels) are swiped on, from their start again at their end, as a user
     * reaches a card past the screen's edge.
     */
    fun showing(text: String, root: View = activity.window.decorView): View {
        val shows = { views(root).firstOrNull { it is TextView && it.text.toString() == text } }
        await("\"$text\" to show") {
            shows() != null || false.also { lists(root).filter { it.layoutManager?.canScrollHorizontally() == true }
                .forEach { if (it.canScrollHorizontally(1)) it.scrollBy(it.width / 2, 0) else it.scrollToPosition(0) } }
        }
        return shows()!!
    }

    /** Clicks [view] (or its nearest clickable parent), then idles. */
    fun click(view: View, seconds: Int = 3) {
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
        idle(seconds)
    }

    /** Lets the app run until [text] shows (as when the start reaches its tab host). */
    fun awaitText(text: String) = await("\"$text\" to show") { texts().contains(text) }

    /**
     * Lets the app run until [done]; fails naming [what] after [seconds] of real time (a busy machine
     * runs the app's background work slower than its app time).
     */
    fun await(what: String, seconds: Int = 120, done: () -> Boolean) {
        val deadline = System.nanoTime() + seconds * 1_000_000_000L
        while (!done()) {
            if (System.nanoTime() > deadline) throw AssertionError("waited ${seconds}s for $what; shown: ${texts()}")
            idle(1)
        }
    }

    /** The window of the sheet (dialog fragment) shown last. */
    fun sheet(): View = shown().filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    fun edits(root: View = activity.window.decorView): List<EditText> = views(root).filterIsInstance<EditText>()

    /**
     * Follows the app's restart of its main activity (as after a sign-in or a language change): starts
     * the activity it asked for; the one that then stands resumed is read and clicked from now on.
     */
    fun followRestart(seconds: Int = 15) {
        val previous = activity
        val next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == previous.javaClass.name }
        // A restart that clears the task ends the activities before it, as on a device: left running, their
        // view models' work (a language change's store reset) raced the new start's first reads.
        if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) endActivities()
        started(Robolectric.buildActivity(previous.javaClass, next))
        idle(seconds)
        activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .first { it !== previous } as FragmentActivity
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The visible views of [view] (the whole window by default), [view] itself first. */
    fun views(view: View = activity.window.decorView): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
