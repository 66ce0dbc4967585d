/*
 * Works out side sheet geometry that depends on which edge the sheet sits on, and holds a
 * companion of unrelated static helpers. Each edge-dependent member branches on edge: MODE_START
 * uses one formula and every other value uses the other, with widths and the inner margin read
 * from the behaviour through SideSheetAccess. The companion copies, joins, slices and hashes byte
 * arrays, builds a font resolver, finds a view's parent and checks camera capabilities. It also
 * starts a background flow that initialises a lazily created PushHelper singleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sidesheet

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.camera.camera2.internal.compat.CameraManagerCompat as CameraInfoProvider
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import app.dispatch2.PushHelper
import app.logger.Logger3 as SdkLogger
import app.messages.LogMessageLambda
import app.registry.ThreadUtils
import app.delegate.ImageTypeMapping
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor as RenderConfig
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl as RenderProcessor
import com.google.android.material.sidesheet.SideSheetAccess
import app.tasks2.CallbackRunnable
import com.google.android.material.sidesheet.SideSheetBehavior

class SideSheetEdgeHelper(
    val sheetBehavior: SideSheetBehavior<*>,
    val edge: Int,
) {
    val edgeOffset: Int
        get() = when (edge) {
            // Both edges give the sheet's expanded offset, which the behaviour computes the same
            // way for the edge it was laid out on.
            MODE_START -> sheetBehavior.expandedOffset

            else -> sheetBehavior.expandedOffset
        }

    val smallEdgeOffset: Int
        get() = when (edge) {
            // For the start edge, the sheet sits left of the parent by its own width plus the
            // inner margin: width 300 and margin 16 give -316. Otherwise it starts at the parent
            // width.
            MODE_START -> -SideSheetAccess.childWidth(sheetBehavior) - SideSheetAccess.innerMargin(sheetBehavior)
            else -> SideSheetAccess.parentWidth(sheetBehavior)
        }

    fun getViewEdge(view: View): Int {
        return when (edge) {
            // Both branches move the edge away from the view by the inner margin: past the right
            // side for start, before the left side otherwise.
            MODE_START -> view.right + SideSheetAccess.innerMargin(sheetBehavior)
            else -> view.left - SideSheetAccess.innerMargin(sheetBehavior)
        }
    }

    fun getEdgeSign(): Int {
        return when (edge) {
            MODE_START -> 1
            else -> 0
        }
    }

    fun setEdgeMargin(layoutParams: ViewGroup.MarginLayoutParams, value: Int) {
        when (edge) {
            // Only one horizontal margin is written; the other keeps its existing value.
            MODE_START -> layoutParams.leftMargin = value
            else -> layoutParams.rightMargin = value
        }
    }

    companion object {
        const val MODE_START = 0
        const val DEFAULT_MODE = 0

        @JvmField
        var isInitialized = false

        @JvmField
        var isCameraReady = false

        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? {
            // Null stays null; otherwise a new array with the same contents is returned, so the
            // caller never gets the input back.
            if (bytes == null) {
                return null
            }
            return bytes.clone()
        }

        @JvmStatic
        fun cloneShorts(shorts: ShortArray?): ShortArray? {
            if (shorts == null) {
                return null
            }
            return shorts.clone()
        }

        @JvmStatic
        fun concatenate(first: ByteArray?, second: ByteArray?): ByteArray? {
            // When one side is null, the result is a copy of the other, so the returned array is
            // never one of the inputs; both null gives null.
            if (first == null) {
                return cloneBytes(second)
            }
            if (second == null) {
                return cloneBytes(first)
            }
            val result = ByteArray(first.size + second.size)
            System.arraycopy(first, 0, result, 0, first.size)
            System.arraycopy(second, 0, result, first.size, second.size)
            return result
        }

        @JvmStatic
        fun concatenateThree(first: ByteArray?, second: ByteArray?, third: ByteArray?): ByteArray? {
            if (first == null) {
                return concatenate(second, third)
            }
            if (second == null) {
                return concatenate(first, third)
            }
            if (third == null) {
                return concatenate(first, second)
            }
            // With sizes 2, 3 and 4, the result has 9 bytes, with second starting at offset 2 and
            // third at offset 5.
            val result = ByteArray(first.size + second.size + third.size)
            System.arraycopy(first, 0, result, 0, first.size)
            val length = first.size
            System.arraycopy(second, 0, result, length, second.size)
            System.arraycopy(third, 0, result, length + second.size, third.size)
            return result
        }

        @JvmStatic
        fun concatenateAll(arrays: Array<ByteArray>): ByteArray {
            // The first pass sums the sizes so the result is allocated once; the second pass
            // copies each part at the running offset.
            var total = 0
            for (index in arrays.indices) {
                total += arrays[index].size
            }
            val result = ByteArray(total)
            var offset = 0
            for (index in arrays.indices) {
                val part = arrays[index]
                System.arraycopy(part, 0, result, offset, part.size)
                offset += arrays[index].size
            }
            return result
        }

        @JvmStatic
        fun copyOfRange(from: Int, to: Int, bytes: ByteArray): ByteArray {
            val length = to - from
            if (length < 0) {
                throw IllegalArgumentException("$from > $to")
            }
            val result = ByteArray(length)
            // Copying stops at the end of the source, so bytes past it stay zero: from 2 to 6 on a
            // 4-byte array gives 4 bytes, the last two zero.
            System.arraycopy(bytes, from, result, 0, Math.min(bytes.size - from, length))
            return result
        }

        @JvmStatic
        fun createRenderProcessor(context: Context): FontFamily.Resolver {
            val hint = AndroidFontLoader(context)
            context.applicationContext
            // fontWeightAdjustment exists only from API 31, so older devices pass 0.
            val mode = if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
            val config = RenderConfig(mode)
            return RenderProcessor(hint, config)
        }

        // Falls back to a parent stored in the view's tag when the view is detached
        @JvmStatic
        fun View.parentOrTaggedParent(): ViewParent? {
            val viewParent = this.parent
            if (viewParent != null) {
                return viewParent
            }
            // A tag that is missing or is not a ViewParent yields null.
            val tag = getTag(2131430246)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        @JvmStatic
        fun hashBytes(bytes: ByteArray?): Int {
            if (bytes == null) {
                return 0
            }
            var index = bytes.size
            // The hash starts at size plus one and folds the bytes from last to first, multiplying
            // by 257 and then xor-ing the sign-extended byte. For [1, 2] it goes 3, then 3*257 xor
            // 2 = 769, then 769*257 xor 1 = 197632. A null array hashes to 0.
            var hash = index + 1
            while (--index >= 0) {
                hash = hash * 257 xor bytes[index].toInt()
            }
            return hash
        }

        // Capability 0 marks a backward-compatible camera
        @JvmStatic
        @Throws(InitializationException::class)
        fun hasBackwardCompatibleCapability(cameraId: String, cameraProvider: CameraInfoProvider): Boolean {
            // Under Robolectric the build fingerprint is the literal robolectric, so the check
            // passes without querying the camera.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            val capabilities = try {
                cameraProvider.getCameraCharacteristicsCompat(cameraId)
                    .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (exception: CameraAccessExceptionCompat) {
                // Access failures are rethrown as the declared InitializationException, so callers
                // handle one exception type.
                throw InitializationException(CameraUnavailableExceptionHelper.createFrom(exception))
            }
            // Missing capability data counts as not backward compatible.
            if (capabilities != null) {
                for (capability in capabilities) {
                    if (capability == 0) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun launchSelfFlow(context: Context) {
            try {
                SdkLogger.print(message = LogMessageLambda(8))
                val bundle = Bundle()
                bundle.putString("flow", "self")
                launch(context, bundle)
            } catch (e: Throwable) {
                SdkLogger.print(1, e, message = LogMessageLambda(8))
            }
        }

        @JvmStatic
        fun launch(context: Context, bundle: Bundle) {
            try {
                SdkLogger.print(message = LogMessageLambda(8))
                // The background task is queued before PushHelper is initialised on this thread,
                // so the two may run in either order.
                ThreadUtils.getBackgroundExecutor().submit(CallbackRunnable(context, true, bundle, 0))
                var instance = PushHelper.instance
                if (instance == null) {
                    // Double-checked creation: the instance is read again under the class lock, so
                    // concurrent callers end up sharing one PushHelper.
                    instance = synchronized(PushHelper::class.java) {
                        var created = PushHelper.instance
                        if (created == null) {
                            created = PushHelper(0)
                        }
                        PushHelper.instance = created
                        created
                    }
                }
                instance.initialise(context)
            } catch (e: Throwable) {
                SdkLogger.print(1, e, message = LogMessageLambda(8))
            }
        }
    }
}
