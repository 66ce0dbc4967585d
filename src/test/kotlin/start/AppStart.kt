package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import storestub.StoreServer
import moestub.MoeServer
import java.io.File
import java.time.Duration

/**
 * The start command's host (README): Robolectric plays the device. The store's server stand-in and the
 * engagement SDK's server stand-in start on this machine and the app's base-URL setting points at the
 * store's; then the manifest's Application starts, then the launcher activity through its launcher
 * intent, or the deep link given as -Dstart.link. It prints the texts of the visible screen and saves a
 * PNG of it (target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {

    @Test
    fun start() {
        val store = StoreServer().also { it.start(0) }
        MoeServer().start(MoeServer.DEFAULT_PORT)
        app.util4.ApiConfig.baseUrl = store.baseUrl()
        val context = RuntimeEnvironment.getApplication()
        val link = System.getProperty("start.link").orEmpty()
        val intent = if (link.isBlank() || link.startsWith("\${")) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        }
        val name = intent.resolveActivity(context.packageManager)!!.className
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().visible()
        repeat(Integer.getInteger("start.seconds", 5) * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val decor = controller.get().window.decorView
        println("---- screen: ${controller.get().javaClass.name}")
        printTexts(decor)
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(System.getProperty("start.png", "target/screen.png")).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
