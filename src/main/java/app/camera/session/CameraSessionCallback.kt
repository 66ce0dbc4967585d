/*
 * Adapts one stored object to several unrelated callback interfaces. Each override casts the
 * single field wrapped to the type its work needs and calls into it, so menu hover events,
 * text-handle updates, font results, an impression timer, session-open failures and easing all go
 * through that one field. Which constructor runs decides which callbacks can work. The companion
 * builds an instance around camera dynamic range profiles when the device reports them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.camera.session

import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.MenuItemHoverListener as F0_2
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.compose.animation.core.CubicBezierEasing as CubicEasing
import animation.easing.EasingCurve
import app.shared.MultiTypeHolder
import appearance.TypefaceTarget
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.camera.camera2.internal.CaptureSession
import camera.capture.SessionStates
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import camera.dynamicrange.DynamicRangeDefaults
import camera.dynamicrange.DynamicRangeProfilesWrapper
import camera.quirks.QuirkRegistry
import checks.Assertions
import concurrent.ResultCallback
import inapp.callbacks.DisplayCallbacks
import inapp.display.InAppDisplayListener
import inapp.display.InAppMessageDisplay
import inapp.util.Logging
import inapp.util.TimerCallback
import androidx.compose.foundation.text.selection.SelectionAdjustment as X_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import app.concurrent.CameraLogger
import androidx.appcompat.view.menu.CascadingMenuPopup as CascadingMenu
import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo as MenuInfo
import android.view.MenuItem as MenuItemModel
import menu.MenuModel
import text.handles.SelectionHandleState
import text.position.PositionValue
import text.range.TextRanges
import text.selection.SelectionManager

class CameraSessionCallback: F0_2, FontCallback, TimerCallback, ResultCallback, EasingCurve {
    constructor(walletRepository: MultiTypeHolder) : this() {
        this.wrapped = walletRepository
    }

    /**
     * Sole state of the class. Every override uses a non-null cast, so a null value, or a value of
     * another type, fails at the first callback that reads it rather than at construction.
     */
    var wrapped: Any? = null

    /**
     * Clears only messages posted with this menu as token, which is the token onItemHoverEnter
     * uses, so a pending task posted for another menu survives.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (wrapped as CascadingMenu).mSubMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Moves the handle through updateSelection. It then shows a cursor if the resulting range is
     * collapsed and a selection handle otherwise. offset is passed as the packed value of an
     * Offset.
     */
    fun updateHandleState(position: PositionValue, offset: Long, isStartHandle: Boolean, adjustment: X_2) {
        val manager = wrapped as SelectionManager
        manager.setHandleState(if (TextRanges.isCollapsed(
                (wrapped as SelectionManager).updateSelection(
                    position, androidx.compose.ui.geometry.Offset(offset), isStartHandle, false, adjustment, false
                )
            )) SelectionHandleState.Cursor
        else SelectionHandleState.Selection)
    }

    override fun onFontRetrieved(typeface: Typeface) {
        val target = wrapped as TypefaceTarget
        // The target is redrawn only when applyTypeface reports true.
        if (target.applyTypeface(typeface)) {
            target.refresh(false)
        }
    }

    /** A failed font request leaves the target as it is. */
    override fun onFontRetrievalFailed(reason: Int) {}

    override fun onFinish(){
        val listener = wrapped as InAppDisplayListener
        val display: InAppMessageDisplay = listener.display
        // Without a message or callbacks, the finished timer records nothing and logs nothing.
        if (display.inAppMessage == null || display.callbacks == null) return
        Logging.info("Impression timer onFinish for: " + listener.display.inAppMessage.campaignMetadata.campaignId)
        (listener.display.callbacks as DisplayCallbacks).impressionDetected()
    }

    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val cascadingMenu = wrapped as CascadingMenu
        val handler: Handler = cascadingMenu.mSubMenuHoverHandler
        // Every pending hover task is dropped, whatever menu posted it, before a new one may be
        // scheduled.
        handler.removeCallbacksAndMessages(null)
        val infos: List<MenuInfo> = cascadingMenu.mShowingMenus
        val size: Int = infos.size

        // Linear search by identity for the first showing menu that is this one; index stays -1 if
        // none matches.
        var index = -1
        var position = 0
        while (true) {
            if (position >= size) break
            if (menu === infos[position].menu) {
                index = position
                break
            }
            position++
        }

        if (index == -1) return
        // With three menus showing, a hovered index of 0 gives infos[1], and an index of 2 gives
        // null because the hovered menu is last.
        val nextInfo: MenuInfo? = if (index + 1 < infos.size) infos[index + 1] else null

        // Fires 200 ms later on the uptime clock. It is tokened with menu so onItemHoverExit can
        // cancel it.
        handler.postAtTime(
            SubMenuHoverTask(
                this,
                nextInfo,
                item,
                menu,
                4,
                false
            ), menu, SystemClock.uptimeMillis() + 200L
        )
    }

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    constructor(kind: Int) {
        // Kind 14 wraps the registered ExtraCroppingQuirk. Any other kind wraps a new AtomicLong
        // starting at zero.
        when (kind) {
            14 -> {
                this.wrapped = QuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java)
            }

            else -> { this.wrapped = AtomicLong() }
        }
    }

    override fun onFailure(throwable: Throwable) {
        // The state read and finishClose run under the session lock. The opener is stopped on
        // every failure, and mSessionOpener must be non-null or !! throws.
        synchronized((wrapped as CaptureSession).mSessionLock) {
            ((wrapped as CaptureSession).mSessionOpener)!!.stop()

            val state: Int = SessionStates.ordinalOf((wrapped as CaptureSession).state)
            // Only states with ordinal 3, 5 or 6 are closed. A CancellationException neither logs
            // nor closes.
            if ((state == 3 || state == 5 || state == 6) && throwable !is CancellationException) {
                CameraLogger.warn(
                    "CaptureSession", "Opening session with fail " + SessionStates.nameOf(
                        (wrapped as CaptureSession).state
                    ), throwable
                )
                (wrapped as CaptureSession).finishClose()
            }
        }
    }

    /**
     * Leaves wrapped null, so only the overrides that never read it can run on such an instance.
     */
    constructor()

    /**
     * Ignores both arguments and always yields 0.
     */
    override fun evaluate(start: Float, end: Float): Float = 0f

    override fun transform(value: Float): Float = (wrapped as CubicEasing).transform(value)

    fun release() {}

    companion object {
        /**
         * Wraps the device's DynamicRangeProfiles on API 33 and up when that characteristic is
         * present. Otherwise it returns DynamicRangeDefaults.fallback.
         */
        @JvmStatic
        fun fromCameraCharacteristics(characteristics: CameraCharacteristicsProvider): CameraSessionCallback {
            if (Build.VERSION.SDK_INT >= 33) {
                val dynamicRangeProfiles =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    Assertions.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33
                    )
                    return CameraSessionCallback(DynamicRangeProfilesWrapper(dynamicRangeProfiles))
                }
            }

            return DynamicRangeDefaults.fallback
        }
    }

    /**
     * A successful result is ignored; only onFailure acts.
     */
    override fun onSuccess(result: Any?) {}
}
