@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.branch.handlers

import android.animation.ValueAnimator
import android.view.View
import android.widget.PopupWindow
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerControlViewLayoutManager
import androidx.recyclerview.widget.RecyclerView

// The media3 player controls' parts the click dispatcher's kinds 3 to 7 work on, under the names
// those kinds read. The parts are private to the library, so they are read reflectively.

private fun Any.privateField(name: String): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField(name)
            field.isAccessible = true
            return field.get(this)
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

/** The controls a track or settings row belongs to (its outer instance). */
val PlayerControlView.TrackSelectionAdapter.controls: PlayerControlView
    get() = privateField("this$0") as PlayerControlView

val PlayerControlView.SettingViewHolder.controls: PlayerControlView
    get() = privateField("this$0") as PlayerControlView

val PlayerControlView.isFullscreen: Boolean
    get() = privateField("isFullScreen") as Boolean

/** Sets the full-screen state as the controls' own full-screen button does (it toggles it). */
fun PlayerControlView.setFullscreenMode(fullscreen: Boolean) {
    if (fullscreen == isFullscreen) return
    val method = PlayerControlView::class.java.getDeclaredMethod("onFullScreenButtonClicked", View::class.java)
    method.isAccessible = true
    method.invoke(this, this)
}

val PlayerControlView.settingsAdapter: PlayerControlView.SettingsAdapter
    get() = privateField("settingsAdapter") as PlayerControlView.SettingsAdapter

val PlayerControlView.SettingsAdapter.subtexts: Array<String?>
    get() = @Suppress("UNCHECKED_CAST") (privateField("subTexts") as Array<String?>)

val PlayerControlView.settingsWindow: PopupWindow
    get() = privateField("settingsWindow") as PopupWindow

val PlayerControlView.settingsButton: View
    get() = privateField("settingsButton") as View

/** The playback-speed list, the settings list's first row. */
val PlayerControlView.optionsAdapter: RecyclerView.Adapter<*>
    get() = privateField("playbackSpeedAdapter") as RecyclerView.Adapter<*>

/** The audio-track list, the settings list's second row. */
val PlayerControlView.trackOptionsAdapter: RecyclerView.Adapter<*>
    get() = privateField("audioTrackSelectionAdapter") as RecyclerView.Adapter<*>

fun PlayerControlView.showSettingsWindow(adapter: RecyclerView.Adapter<*>, anchor: View) {
    val method = PlayerControlView::class.java.getDeclaredMethod(
        "displaySettingsWindow", RecyclerView.Adapter::class.java, View::class.java,
    )
    method.isAccessible = true
    method.invoke(this, adapter, anchor)
}

fun PlayerControlViewLayoutManager.resetAnimations() = resetHideCallbacks()

val PlayerControlViewLayoutManager.expandAnimator: ValueAnimator
    get() = privateField("overflowShowAnimator") as ValueAnimator

val PlayerControlViewLayoutManager.collapseAnimator: ValueAnimator
    get() = privateField("overflowHideAnimator") as ValueAnimator

/** The text-track reset of the controls' "off" row: no preferred language or role, forced subtitles only. */
fun androidx.media3.common.TrackSelectionParameters.Builder.clearTextLanguage() = setPreferredTextLanguage(null)

fun androidx.media3.common.TrackSelectionParameters.Builder.clearTextRole() = setPreferredTextRoleFlags(0)

fun androidx.media3.common.TrackSelectionParameters.Builder.clearTextFlags() =
    setIgnoredTextSelectionFlags(androidx.media3.common.C.SELECTION_FLAG_FORCED.inv())
