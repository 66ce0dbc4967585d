package animations

import android.view.View
import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.delay

/**
 * The splash's progress animation, played while the tab host opens.
 */
object SplashAnimationHelper {
    suspend fun play(fragment: SplashFragment, layout: View) {
        layout.alpha = 0f
        layout.visibility = View.VISIBLE
        layout.animate().alpha(1f).setDuration(DURATION).start()
        delay(DURATION)
    }

    private const val DURATION = 300L
}
