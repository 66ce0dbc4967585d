package utils

import android.view.View
import app.util4.AppStyleConfig

/** Whether the store sells services rather than goods (AppStyleConfig.isServiceStore). */
fun isServiceStore(): Boolean = AppStyleConfig.isServiceStore

/** A short grow-and-back pulse that draws the eye to a view whose text just changed. */
fun View.yoyoEffect() {
    animate().cancel()
    animate().scaleX(1.1f).scaleY(1.1f).setDuration(150L).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
    }.start()
}
