/*
 * Static helpers grouped in one object. They build a photo-picker request, compare media-browse
 * paging bundles, derive a key from three hex materials with PBKDF2, read a lazy list's viewport
 * extent along its scroll axis, and flip an analytics client's running state through its store.
 * They also set a text paint's alpha from a fraction and decide whether Sentry may initialize. The
 * helpers share no state with each other, and the analytics ones read and dispatch only through
 * the client's own store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.google.common.util.concurrent

import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextPaint
import android.os.ext.SdkExtensions
import coroutines.CoroutineLauncher
import crypto.HashUtils
import codec.ByteConverter
import androidx.compose.foundation.gestures.Orientation
import io.sentry.ManifestVersionDetector as C0_2
import io.sentry.SentryOptions
import io.sentry.SentryLevel as U1_2
import io.sentry.NoopVersionDetector as W0_2
import app.compose.ComposeUtils
import io.sentry.util.Platform
import app.lambdas2.SuspendActionLambda
import com.segment.analytics.kotlin.core.Analytics as AnalyticsClient
import com.segment.analytics.kotlin.core.System as CheckResponse
import com.segment.analytics.kotlin.core.System.ToggleRunningAction as CheckResult
import androidx.activity.result.PickVisualMediaRequest as PickerOptions
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo as ScrollPosition
import sovran.kotlin.Store

object v_2 {
    const val DEFAULT_VALUE = 0

    @JvmField
    var store: Store? = null

    @JvmStatic
    fun createPickerOptions(): PickerOptions {
        // The MediaStore limit is used only on API 33+, or on 30+ when the R extension version is at
        // least 2.
        // Otherwise there is no limit (Int.MAX_VALUE).
        val pickImagesMaxLimit = if (Build.VERSION.SDK_INT >= 33 ||
            Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
        val mediaTypeOptions = PickVisualMedia.ImageAndVideo
        val defaultTabOption = PickVisualMedia.DefaultTab.PhotosTab
        if (Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        val pickerOptions = PickerOptions()
        pickerOptions.mediaType = PickVisualMedia.ImageOnly
        pickerOptions.maxItems = if (Build.VERSION.SDK_INT >= 33 ||
            Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
        // The later assignments win. The returned options carry ImageAndVideo and
        // pickImagesMaxLimit.
        pickerOptions.defaultTab = defaultTabOption
        pickerOptions.mediaType = mediaTypeOptions
        pickerOptions.maxItems = pickImagesMaxLimit
        pickerOptions.defaultTab = defaultTabOption
        return pickerOptions
    }

    /**
     * A missing bundle matches another only if that one carries neither a page nor a page size.
     */
    @JvmStatic
    fun pageBundlesEqual(oldBundle: Bundle?, newBundle: Bundle?): Boolean {
        // Also covers both arguments being null, so the non-null assertion below cannot fail.
        if (oldBundle === newBundle) {
            return true
        }
        if (oldBundle == null) {
            // With oldBundle null, an empty newBundle gives true and one with PAGE 0 gives false.
            return newBundle!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                newBundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
        }
        if (newBundle == null) {
            return oldBundle.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                oldBundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
        }
        // getInt returns -1 for an absent key, so a missing page equals an explicit -1.
        val oldPage = oldBundle.getInt("android.media.browse.extra.PAGE", -1)
        val newPage = newBundle.getInt("android.media.browse.extra.PAGE", -1)
        if (oldPage != newPage) {
            return false
        }
        val oldPageSize = oldBundle.getInt("android.media.browse.extra.PAGE_SIZE", -1)
        val newPageSize = newBundle.getInt("android.media.browse.extra.PAGE_SIZE", -1)
        if (oldPageSize != newPageSize) {
            return false
        }
        return true
    }

    @JvmStatic
    fun deriveKey(first: String?, second: String?, third: String?, key: ByteArray?, exportLen: Int,
        sha256: Boolean): ByteArray {
        // Every failed input check up to the decoding logs and returns an empty array rather than
        // throwing.
        if (exportLen < 16) {
            ComposeUtils.logError("BaseKeyUtil", "exportLen length must be more than 128bit.")
            return ByteArray(0)
        }
        // These lengths are counts of characters in the hex strings, checked before decoding.
        if (first == null || first.length < exportLen) {
            ComposeUtils.logError("BaseKeyUtil", "material(first) length must be Greater than or equal " +
                "to export length.")
            return ByteArray(0)
        }
        if (second == null || second.length < exportLen) {
            ComposeUtils.logError("BaseKeyUtil", "material(second) length must be Greater than or equal " +
                "to export length.")
            return ByteArray(0)
        }
        if (third == null || third.length < exportLen) {
            ComposeUtils.logError("BaseKeyUtil", "material(third) length must be Greater than or equal " +
                "to export length.")
            return ByteArray(0)
        }

        val firstBytes = ByteConverter.hexToBytes(first)
        val secondBytes = ByteConverter.hexToBytes(second)
        val thirdBytes = ByteConverter.hexToBytes(third)

        // minLen is the shortest decoded material, e.g. sizes 20, 16 and 24 give 16; longer
        // materials are cut to it.
        var minLen = if (firstBytes.size < secondBytes.size) firstBytes.size else secondBytes.size
        minLen = if (minLen < thirdBytes.size) minLen else thirdBytes.size

        // Unlike the checks above, a short key or short material throws here, and a null key
        // throws at the !! assertion.
        if (key!!.size < 16 || minLen < 16) {
            throw IllegalArgumentException("key length must be more than 128bit.")
        }

        // The three materials are XOR-ed together into the password characters.
        val xorResult = CharArray(minLen)
        for (i in 0 until minLen) {
            // toInt sign-extends, so a byte 0x80 becomes 0xFF80 as a char; 0x01 xor 0x02 xor 0x04
            // gives 0x07.
            xorResult[i] = ((firstBytes[i].toInt() xor secondBytes[i].toInt()) xor thirdBytes[i].toInt()).toChar()
        }

        return if (!sha256) {
            ComposeUtils.logInfo("BaseKeyUtil", "exportRootKey: sha1")
            // The requested size is in bits: exportLen 32 asks for 256. The sha256 flag only picks
            // which log line is written and which boolean is passed on.
            HashUtils.derivePbkdf2(xorResult, key, exportLen * 8, false)
        } else {
            ComposeUtils.logInfo("BaseKeyUtil", "exportRootKey: sha256")
            HashUtils.derivePbkdf2(xorResult, key, exportLen * 8, true)
        }
    }

    @JvmStatic
    fun getPrimaryOffset(scrollPosition: ScrollPosition): Int {
        // The viewport's height for a vertical list and its width for a horizontal one.
        return if (scrollPosition.orientation == Orientation.Vertical) {
            scrollPosition.viewportSize.height
        } else {
            scrollPosition.viewportSize.width
        }
    }

    @JvmStatic
    suspend fun runSuspendingUpdate(client: AnalyticsClient, updateId: Long) {
        if (!isCheckPassed(client)) {
            return
        }

        val caller = client.store
        caller.dispatch(CheckResult(false), CheckResponse::class)
        // Starts the follow-up work on the delegate's scope and dispatcher.
        val delegate = client
        delegate.analyticsScope.launch(delegate.analyticsDispatcher,
            block = SuspendActionLambda(updateId, client, null, 1))
    }

    @JvmStatic
    suspend fun runSuspendingCheck(client: AnalyticsClient) {
        if (isCheckPassed(client)) {
            return
        }

        val caller = client.store
        caller.dispatch(CheckResult(true), CheckResponse::class)
    }

    @JvmStatic
    suspend fun isCheckPassed(client: AnalyticsClient): Boolean {
        val caller = client.store
        val response = caller.currentState(CheckResponse::class)
        // A missing state counts as not running.
        return response?.running == true
    }

    @JvmStatic
    fun setTextAlpha(paint: TextPaint, alpha: Float) {
        // NaN leaves the paint's alpha unchanged.
        if (alpha.isNaN()) {
            return
        }

        val clampedAlpha = when {
            alpha < 0f -> 0f
            alpha > 1f -> 1f
            else -> alpha
        }

        // Maps the 0..1 fraction to 0..255: 0.5 gives round(127.5) = 128, and 1.2 is clamped to 1
        // and gives 255.
        val alphaInt = Math.round(255 * clampedAlpha)
        paint.setAlpha(alphaInt)
    }

    @JvmStatic
    fun canInitializeSentry(existingOptions: SentryOptions?, newOptions: SentryOptions,
        enforce: Boolean): Boolean {
        // Off Android, a W0_2 detector is swapped for a C0_2 built from the new options before the
        // mixed-version check runs.
        val isAndroid = Platform.isAndroid()
        if (!isAndroid && newOptions.versionDetector is W0_2) {
            newOptions.versionDetector = C0_2(newOptions)
        }

        // Mixed versions are logged and then thrown as IllegalStateException, so no false result
        // is returned for this case.
        if (newOptions.versionDetector.checkForMixedVersions()) {
            val docsLink = if (isAndroid) {
                "https://docs.sentry.io/platforms/android/troubleshooting/mixed-versions"
            } else {
                "https://docs.sentry.io/platforms/java/troubleshooting/mixed-versions"
            }
            newOptions.logger.log(U1_2.ERROR, "Not initializing Sentry because mixed " +
                "SDK versions have been detected.")
            throw IllegalStateException("Sentry SDK has detected a mix of versions. This is not " +
                "supported and likely leads to crashes. Please always use the same version of all " +
                "SDK modules (dependencies). See $docsLink for more details.")
        }

        // With enforce on, existing options whose initPriority ordinal is higher win unless the
        // new options force init; e.g. ordinal 2 against 1 returns isForceInit, and every other
        // case returns true.
        if (enforce && (existingOptions != null &&
                existingOptions.initPriority.ordinal > newOptions.initPriority.ordinal)) {
            return newOptions.isForceInit
        }
        return true
    }
}
