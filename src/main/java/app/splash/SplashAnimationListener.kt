/*
 * Reacts only to the end of a splash animation: it marks the view model's first run, then asks the
 * view model to check whether startup is ready.
 */
package app.splash

import android.animation.Animator
import com.elmerio.features.splash.SplashFragment

class SplashAnimationListener(
    private val fragment: SplashFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        fragment.viewModel.isFirstRun = true
        fragment.viewModel.checkReady()
    }
}
