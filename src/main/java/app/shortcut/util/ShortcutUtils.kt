/*
 * Static helpers for an SDK debugger screen and for app shortcuts. They build Firebase
 * library-version components and a Hilt fragment ViewModel factory, resolve the SDK instance named
 * in a debugger launch Bundle, share debugger details as plain text, format UTC offsets, read
 * Bundle values strictly, and unpack packed rectangles. The shortcut helpers publish dynamic
 * shortcuts and report their use through the system ShortcutManager. Two volatile companion fields
 * are filled lazily on first use and then reused: the listener list found by a manifest scan and
 * the saver loaded by reflection.
 */
package app.shortcut.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutInfoCompatSaver
import androidx.compose.ui.geometry.Rect
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.ComponentProvider
import app.debugger.DebuggerInfo
import app.errors.Errors
import app.instance.DebuggerLogMessage
import app.logger.Logger3
import app.models.SdkInstance
import app.sync.InstanceRegistry
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.moengage.sdk.debugger.MoEDebuggerActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.lang.reflect.Method
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.math.abs

abstract class ShortcutUtils : ComponentProvider {
    abstract fun isEnabled(): Boolean
    abstract fun getCode(): Int
    companion object {
        /**
         * Stays null until getShortcutListeners finishes its first scan; after that the stored
         * list, even an empty one, is returned without rescanning, and no shown code clears it.
         */
        @Volatile
        @JvmField
        var cachedShortcuts: ArrayList<Any?>? = null
        /**
         * Set once by getSaver, either to the reflectively loaded implementation or to NoopImpl,
         * and returned by every later call.
         */
        @Volatile
        @JvmField
        var saverInstance: ShortcutInfoCompatSaver<*>? = null
        @JvmField
        var initialized = false
        @JvmField
        var getInstanceMethod: Method? = null
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun createComponent(name: String, version: String): Component<*> {
            // The component carries this name and version pair.
            return LibraryVersionComponent.create(name, version)
        }

        /**
         * The version is not fixed here: the extractor derives it from a Context when the
         * component container resolves this component.
         */
        @JvmStatic
        fun createComponentFromContext(name: String, extractor: LibraryVersionComponent.VersionExtractor<Context>): Component<*> {
            return LibraryVersionComponent.fromContext(name, extractor)
        }

        /**
         * The fragment's default ViewModel factory: Hilt's factory, built from the fragment
         * component, in front of [viewModelFactory] for classes the component does not build.
         */
        @JvmStatic
        fun createDebuggerPresenter(
            view: Fragment,
            viewModelFactory: ViewModelProvider.Factory
        ): ViewModelProvider.Factory {
            // Hilt's fragment factory: the fragment component's entry point supplies the ViewModel
            // keys and component builder, and a null factory from a Java caller throws.
            return DefaultViewModelFactories.getFragmentFactory(view, viewModelFactory)
        }

        /**
         * Reads "appId", strips a trailing "_DEBUG" to get the registry id, and requires the
         * suffix to match the instance's environment. For example, "ABC_DEBUG" looks up "ABC" and
         * is returned only if that instance is a test environment, while plain "ABC" is returned
         * only if it is not.
         */
        @JvmStatic
        fun getEnvironmentFromBundle(extras: Bundle?): SdkInstance? {
            if (extras != null) {
                val appId: String? = extras.getString("appId")
                if (appId != null) {
                    var updatedAppId: String = appId
                    if (appId.endsWith("_DEBUG", false)) {
                        // indexOf finds the first occurrence, so "A_DEBUG_DEBUG" is cut to "A"
                        // rather than "A_DEBUG".
                        val index: Int = appId.indexOf("_DEBUG")
                        updatedAppId = appId.substring(0, index)
                    }
                    val instance: SdkInstance? = InstanceRegistry.getInstanceById(updatedAppId)
                    // An unknown id is logged and yields null before any environment check, so
                    // neither mismatch exception can occur for it.
                    if ((instance == null)) {
                        Logger3.print(Logger3.defaultLogger, 0, null, null, DebuggerLogMessage.instanceNotFound, 7)
                        return null
                    }

                    val isLiveInteg: Boolean = instance.instanceMeta.isTestEnvironment

                    if (appId.endsWith("_DEBUG", false) && !isLiveInteg) {
                        throw UnsupportedOperationException("Live Environment Integration cannot be verified in Debug Build")
                    }
                    if (!appId.endsWith("_DEBUG", false) && isLiveInteg) {
                        throw UnsupportedOperationException("Test Environment Integration cannot be verified in Release Build")
                    }

                    return instance
                }
            }
            // Reached when the Bundle is null or has no "appId" string.
            Logger3.print(Logger3.defaultLogger, 0, null, null, DebuggerLogMessage.workspaceIdMissing, 7)
            return null
        }

        /**
         * Builds an ACTION_SEND text intent with the subject and formatted body; any Throwable is
         * logged and swallowed, so the caller never sees a failure.
         */
        @JvmStatic
        fun shareDebuggerInfo(activity: MoEDebuggerActivity, debuggerInfo: DebuggerInfo) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, debuggerInfo.subject)
                    putExtra(Intent.EXTRA_TEXT, formatDebuggerInfo(debuggerInfo))
                }
                // Starts the chooser target only if some activity can handle the intent, which
                // avoids ActivityNotFoundException; with none, nothing visible happens.
                if (shareIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(shareIntent)
                }
            } catch (e: Throwable) {
                Logger3.print(Logger3.defaultLogger, 1, e, null, DebuggerLogMessage.shareTextPrefix, 4)
            }
        }

        @JvmStatic
        fun formatDebuggerInfo(debuggerInfo: DebuggerInfo): String {
            // trimIndent strips the shared indentation and the leading and trailing blank lines,
            // giving one "Label: value" line per field; a null field prints as the text "null".
            return """
                Status: ${debuggerInfo.debuggerStatus}
                Log Level: ${debuggerInfo.logLevel}
                Start Time: ${debuggerInfo.startTime}
                End Time: ${debuggerInfo.endTime}
                Time Zone: ${debuggerInfo.timeZone}
                Workspace Id: ${debuggerInfo.workspaceId}
                SDK Environment: ${debuggerInfo.environment}
                Device Id: ${debuggerInfo.deviceId}
                Unique Id: ${debuggerInfo.uniqueId}
            """.trimIndent()
        }

        /**
         * The offset comes from timezone.getOffset at the given instant, so daylight saving is
         * included. For +5:30 the offset is 19,800,000 ms, giving hours 5 and minutes 330 % 60 =
         * 30, and the result "UTC +05:30". For -3:30 the hours are -3 and the minutes -30; abs
         * drops both signs, giving "UTC -03:30".
         */
        @JvmStatic
        fun formatUtcOffset(timestamp: Long, timezone: TimeZone): String {
            val offset = timezone.getOffset(timestamp)
            val hours = offset / (60 * 60 * 1000)
            val minutes = offset / (60 * 1000) % 60
            // %02.0f prints the whole-number doubles padded to two digits, and Locale.ENGLISH
            // keeps the digits ASCII whatever the device locale.
            val formatted = String.format(Locale.ENGLISH, "%02.0f:%02.0f", abs(hours.toDouble()), abs(minutes.toDouble()))
            val sign = if (offset >= 0) "+" else "-"
            return "UTC $sign$formatted"
        }

        /**
         * True only when the key is present and mapped to null; an absent key gives false.
         */
        @JvmStatic
        fun Bundle.isNullValue(key: String): Boolean {
            return hasKey(key) && (get(key) == null)
        }

        /**
         * The copy is shallow: values are taken untyped as stored, so nested Bundles stay Bundles.
         * buildMap, presized to the Bundle size, returns a read-only map.
         */
        @JvmStatic
        fun Bundle.bundleToMap(): Map<String, Any?> {
            val bundle = this
            val readOnlyMap: Map<String, Any?> = buildMap(bundle.size()) {
                for (key in bundle.keySet()) {
                    put(key, bundle.get(key))
                }
            }
            return readOnlyMap
        }

        @JvmStatic
        fun Bundle.hasKey(key: String): Boolean {
            return containsKey(key)
        }

        // Builds a rectangle from a packed offset and a packed size (two floats per long).
        @JvmStatic
        fun toRect(offset: Long, size: Long): Rect {
            // The high 32 bits of offset hold the bit pattern of left and the low 32 bits that of
            // top; toInt keeps only the low 32 bits.
            val leftInt = (offset ushr 32).toInt()
            val topInt = offset.toInt()
            val left = Float.fromBits(leftInt)
            val top = Float.fromBits(topInt)
            // size packs width and height the same way and they are added to the origin. For
            // example, offset (10f, 20f) and size (30f, 40f) give Rect(10, 20, 40, 60).
            val right = left + Float.fromBits((size ushr 32).toInt())
            val bottom = top + Float.fromBits(size.toInt())
            return Rect(left, top, right, bottom)
        }

        /**
         * A missing key, or a value that is not a Bundle, makes getBundle return null and this
         * throws. Because keyOrValueNotFoundError returns Nothing, value is smart-cast to non-null
         * afterwards.
         */
        @JvmStatic
        fun Bundle.getBundleOrThrow(key: String): Bundle {
            val value = getBundle(key)
            if ((value == null)) {
                keyOrValueNotFoundError(key)
            }
            return value
        }

        @JvmStatic
        fun Bundle.getParcelableListOrThrow(key: String): MutableList<Bundle> {
            val parcelableClass = Bundle::class.java
            var value: ArrayList<Bundle>?
            if ((Build.VERSION.SDK_INT >= 34)) {
                value = getParcelableArrayList(key, parcelableClass)
            } else {
                value = getParcelableArrayList<Bundle>(key)
            }
            if (value == null) {
                keyOrValueNotFoundError(key)
            }
            return value
        }

        @JvmStatic
        fun Bundle.getIntOrThrow(key: String): Int {
            // A missing key cannot be told from a stored MIN_VALUE with one read, so a second read
            // uses MAX_VALUE as the default. Missing: the reads give MIN then MAX, which throws. A
            // stored MIN_VALUE: both reads give MIN, so it is returned.
            val value = getInt(key, Int.MIN_VALUE)
            if (((value == Int.MIN_VALUE) && (getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE))) {
                keyOrValueNotFoundError(key)
            }
            return value
        }

        // A saved-state key that is missing, or holds a value of another type, fails with this error.
        @JvmStatic
        fun keyOrValueNotFoundError(key: String): Nothing {
            throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
        }

        /**
         * Scans this package's activities that handle the listener action. From each, it reads a
         * class name in metadata and calls that class's static getInstance(Context) by reflection.
         * Entries lacking activity info, metadata or the name are skipped, and any reflective
         * failure drops that entry silently.
         */
        @JvmStatic
        fun getShortcutListeners(context: Context): List<Any?>? {
            if (cachedShortcuts == null) {
                val activities = ArrayList<Any?>()
                val pm = context.getPackageManager()
                val query = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
                query.setPackage(context.getPackageName())
                // GET_META_DATA is required; without it activityInfo.metaData is null and every
                // entry is skipped.
                val receivers = pm.queryIntentActivities(query, PackageManager.GET_META_DATA)
                for (info in receivers) {
                    if (info.activityInfo == null) {
                        continue
                    }
                    val metaData = info.activityInfo.metaData
                    if (metaData == null) {
                        continue
                    }
                    val className: String? =
                            metaData.getString("androidx.core.content.pm.shortcut_listener_impl")
                    if ((className == null)) {
                        continue
                    }
                    try {
                        // A listener instance cannot be used here; only a null result is recorded.
                        if (Class.forName(className, false, ShortcutUtils::class.java.classLoader)
                                .getMethod("getInstance", Context::class.java)
                                .invoke(null, context) != null) {
                            throw ClassCastException()
                        }
                        activities.add(null)
                    } catch (ignored: Exception) {
                    }
                }
                // Another thread may have stored a list while this scan ran; the first stored list
                // wins and this one is discarded.
                if (cachedShortcuts == null) {
                    cachedShortcuts = activities
                }
            }
            return cachedShortcuts
        }

        @JvmStatic
        fun getSaver(context: Context): ShortcutInfoCompatSaver<*> {
            // Falls back to a no-op saver when the reflective lookup fails or returns
            // null. The result is cached, so later calls return the same instance.
            if ((saverInstance == null)) {
                try {
                    // A result of the wrong type throws ClassCastException from the cast, which is
                    // caught, and the NoopImpl fallback follows.
                    saverInstance = Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl", false,
                            ShortcutUtils::class.java.classLoader)
                        .getMethod("getInstance", Context::class.java)
                        .invoke(null, context) as ShortcutInfoCompatSaver<*>?
                } catch (ignored: Exception) {

                }
                if ((saverInstance == null))
                {
                    saverInstance = ShortcutInfoCompatSaver.NoopImpl()
                }
            }
            return saverInstance!!
        }

        @JvmStatic
        fun reportShortcutUsed2(context: Context, rev_id: String)
        {
            // The system report comes first, so it has already happened when the listener check
            // below throws. The !! throws if the ShortcutManager service is unavailable.
            context.getSystemService(ShortcutManager::class.java)!!.reportShortcutUsed(rev_id)
            // The cast holds because getShortcutListeners only stores ArrayList instances; an
            // empty list returns normally.
            val iterator = (getShortcutListeners(context) as ArrayList<*>).iterator()
            if (!iterator.hasNext())
            {
                return
            }
            // Any recorded listener makes this call fail.
            if (iterator.next() == null)
            {
                Collections.singletonList(rev_id)
                throw NullPointerException()
            }
            throw ClassCastException()
        }

        /**
         * Converts each compat shortcut with toShortcutInfo and replaces the app's dynamic
         * shortcuts in one ShortcutManager call.
         */
        @JvmStatic
        fun setDynamicShortcutsCompat(context: Context, shortcuts: List<ShortcutInfoCompat>) {
            var shortcutList = shortcuts
            // On API 32 and below, the list used from here on is a copy, so later iteration does
            // not read the caller's list.
            if ((Build.VERSION.SDK_INT <= 32)) {
                val copy: List<ShortcutInfoCompat> = ArrayList(shortcutList)
                for (shortcut in shortcutList) {
                    shortcut.javaClass
                }
                shortcutList = copy
            }
            val shortcutInfos: ArrayList<ShortcutInfo> = ArrayList(shortcutList.size)
            for (shortcut in shortcutList) {
                shortcutInfos.add(shortcut.toShortcutInfo())
            }
            // A false result, such as when the system rate-limits the update, returns before the
            // saver and listener steps run.
            if (!context.getSystemService(ShortcutManager::class.java)!!.setDynamicShortcuts(shortcutInfos)) return
            // Forces the saver to be created and cached.
            getSaver(context).javaClass
            getSaver(context).javaClass
            val iterator = (getShortcutListeners(context) as ArrayList<*>).iterator()
            // A non-empty listener list ends the call with the exception built by
            // Errors.nextCastError from the iterator.
            if (iterator.hasNext()) {
                throw Errors.nextCastError(iterator)
            }
        }

    }

}
