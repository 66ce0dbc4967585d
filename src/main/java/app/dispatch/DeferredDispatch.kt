/*
 * Wraps one of many small jobs, chosen by the integer kind, as a no-argument function that runs
 * the job against target each time it is invoked. The jobs build log message text, read values out
 * of fragment arguments, resume a recomposer frame awaiter, post work to the main thread, save
 * state and list classpath roots. Each branch casts target to the type its kind expects, so a
 * mismatched pair throws ClassCastException only when invoked, and any kind outside 0 to 28 falls
 * to the SubCategoriesFragment branch. Kind 7 alone calls the private zip reader, which finds the
 * archive's end record, follows an optional zip64 locator and indexes the filtered central
 * directory entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import action.Action
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.compose.runtime.Recomposer as RecomposerHost
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.lambda.ExecutionLogAction
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import com.elmerio.models.OfferModel
import com.elmerio.models.SettingsModel
import app.productcell.ProductCellView
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper as CacheEntry
import androidx.compose.runtime.saveable.SaveableHolder as SaveableValueHolder
import app.tasks.DispatchRunnable
import app.text.TextBuilders
import app.util4.AppStyleConfig
import okio.internal.ZipEntry as CentralDirectoryEntry
import okio.internal.ResourceFileSystem as ClasspathFileSystem
import okio.internal.EocdRecord as EndOfCentralDirectory
import classpath.EntryFilter
import okio.internal.buildIndex
import okio.internal.hex
import okio.internal.readEntry
import com.moengage.cards.ui.widgets.MoETabLayout
import com.moengage.inapp.internal.activity.MoEInAppActivity
import com.elmerio.features.ralbeZaFragment.helpButtons.HelpButtonsSheetFragment
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.FiltersView
import kotlinx.coroutines.CancellableContinuation as CancellableContinuationHolder
import inapp.InAppConfigChangeHandler
import app.common.HtmlInAppView as ContainerViewEngine
import app.settings.handlers.FileEntry
import homepage.ColorMath
import inapp.widget.CloseButtonWidget
import inapp.widget.MediaWidget
import io.intercom.android.sdk.survey.ui.models.Answer
import app.sync.UserSession as SessionData
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.zip.ZipInputStream
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer

/**
 * Holds only target and kind, both fixed at construction; invoke may run any number of times and
 * re-runs the chosen job on every call.
 */
class DeferredDispatch(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {

    /**
     * Builds a kind 3 instance whose target is the margin, so invoke renders the container margin
     * message; the engine argument is not stored.
     */
    constructor(engine: ContainerViewEngine, margin: ColorMath) : this(margin, 3)

    /**
     * Returns whatever the selected branch yields: a String, a list, a Boolean, a Bundle, null or
     * Unit, so callers must know which kind they created.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            TextBuilders.appendTwoStrings(StringBuilder(), (target as MoEInAppActivity).tag, " onDestroy() : Destroying activity.")
        }
        1 -> ((target as SelectedDatesSheetFragment).arguments)?.getStringArrayList("reservation_list")
        // Delegates straight to the static h on the tab layout and returns its result.
        2 -> MoETabLayout.h(target as MoETabLayout)
        3 -> "InApp_9.2.1_BaseViewEngine setContainerMargin(): Updated InApp Container Margin dimensions : ${target as ColorMath}"
        4 -> "InApp_9.2.1_ViewEngineUtils onClick() : Will execute actionType: ${target as Action}"
        5 -> "InApp_9.2.1_ViewEngineUtils addNextFocusToTheView() : ${target as InAppConfigChangeHandler}"
        6 -> "InApp_9.2.1_ViewEngineUtils alignContainer() : alignment: ${target as FileEntry}"
        7 -> {
            // Classpath roots: plain directories, plus jar files located through their manifests
            val classpathFileSystem = target as ClasspathFileSystem
            val classLoader = classpathFileSystem.classLoader
            val systemFileSystem = classpathFileSystem.systemFileSystem
            // Only URLs with the file protocol become directory roots on the system file system;
            // other protocols are dropped, and a loader with no such resources gives an empty
            // list.
            val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") Pair(systemFileSystem, File(url.toURI()).toOkioPath()) else null
            }
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                // A jar manifest URL looks like jar:file:/a/b.jar!/META-INF/MANIFEST.MF;
                // substring(4, separator) keeps file:/a/b.jar, which URI.create and File turn into
                // the jar's path.
                if (urlString.startsWith("jar:file:")) {
                    val separator = urlString.lastIndexOf("!")
                    if (separator != -1) {
                        // Drop the leading "jar:" and the entry part after '!'
                        val zipPath = File(URI.create(urlString.substring(4, separator))).toOkioPath()
                        // Each jar is opened and its central directory read right now, so an
                        // unreadable or malformed jar makes invoke throw IOException instead of
                        // being skipped.
                        return@mapNotNull Pair<FileSystem, Path>(
                            openZipFileSystem(zipPath, systemFileSystem, EntryFilter(0)),
                            ClasspathFileSystem.ROOT
                        )
                    }
                }
                null
            }
            // Directory roots come first in the result, then jar roots, each in the loader's
            // resource order.
            directoryRoots + jarRoots
        }
        8 -> {
            val recomposerHost = target as RecomposerHost
            // The state is derived and the shutdown check made under stateLock, so both see one
            // consistent state.
            val continuation = synchronized(recomposerHost.stateLock) {
                val pending = recomposerHost.deriveStateLocked()
                // A state at or below ShuttingDown means no frame will come, so the awaiter is
                // cancelled with the recomposer's close cause attached instead of waiting forever.
                if ((recomposerHost._state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                        initCause(recomposerHost.closeCause)
                    }
                }
                pending
            }
            // The continuation is resumed outside the synchronized block, so stateLock is not held
            // during the resume call; a null result means nothing is waiting.
            if (continuation != null) {
                (continuation as CancellableContinuationHolder<Unit>).resumeWith(Result.success(Unit))
            }
            Unit
        }
        9 -> "PushBase_9.2.1_ImageHelper getBitmapFromUrl(): Image Url is Blank"
        10 -> "PushBase_9.2.1_Utils cancelAlarm(): ${(target as Intent).extras}"
        11 -> {
            val filtersView = target as FiltersView
            // Posts the runnable with kind 15 to the main looper and returns Unit at once, without
            // waiting for it to run.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(filtersView, 15))
            Unit
        }
        12 -> TextBuilders.appendTwoStrings(StringBuilder(), (target as CloseButtonWidget).widgetName, " create(): scaling close button.")
        13 -> TextBuilders.appendTwoStrings(StringBuilder(), (target as MediaWidget).widgetName, " create(): will create video view")
        14 -> "Core_Notifier onSessionChanged() : Session: ${target as SessionData}"
        // Gives an empty string when the fragment has no arguments or no coupon key; the same
        // holds for the message key of kind 17.
        15 -> ((target as AddCouponSheetFragment).arguments)?.getString("coupon") ?: ""
        16 -> {
            val bundle = (target as SpecialOfferSheetFragment).arguments
            bundle?.let {
                // From API 33 the typed lookup takes the class. Older versions read the
                // key with the untyped getter.
                if (Build.VERSION.SDK_INT >= 33) it.getParcelableArrayList("special_offers", OfferModel::class.java) else it.getParcelableArrayList<Parcelable>("special_offers")
            }
        }
        17 -> ((target as SpecialPriceSuccessSheetFragment).arguments)?.getString("message") ?: ""
        // Falls back to a fresh SizeGuides when arguments are missing or the key holds nothing, so
        // this kind never returns null.
        18 -> ((target as SizeGuideDetailsFragment).arguments)?.let {
            (if (Build.VERSION.SDK_INT >= 33) it.getParcelable("content_html", BaseProduct.SizeGuides::class.java) else it.getParcelable<Parcelable>("content_html")) as BaseProduct.SizeGuides?
        } ?: BaseProduct.SizeGuides()
        // True when the configured product cell button type is ButtonFullyDetailed; only otherwise
        // is isCardStyle called.
        19 -> (target as ProductCellView).run {
            AppStyleConfig.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed || isCardStyle()
        }
        // The item's upload status, read through its public getter.
        20 -> (target as Answer.MediaAnswer.MediaItem).uploadStatus
        // Yields null for an unspecified or empty size, so no shader is built for a span that has
        // not been measured.
        21 -> (target as ShaderBrushSpan).run {
            // 9205357640488583168L packs two NaN floats and marks an unspecified size
            if (this.size.packedValue != 9205357640488583168L &&
                !this.size.isEmpty()
            ) {
                shaderBrush.createShader(this.size)
            } else {
                null
            }
        }
        // Advances the zip stream on every call; null means no entries remain.
        22 -> (target as ZipInputStream).nextEntry
        23 -> "PushBase_9.2.1_PushBaseAppStateObserver onStateChange() : "
        // Same version split as kind 16, reading the sections list as TalnoDexUI items; null when
        // the fragment has no arguments.
        24 -> ((target as HelpButtonsSheetFragment).arguments)?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelableArrayList("sections", SettingsModel.TalnoDexUI::class.java) else it.getParcelableArrayList<Parcelable>("sections")
        }
        // Needs value to be set first: a null value throws IllegalArgumentException before the
        // saver runs.
        25 -> (target as SaveableValueHolder<Any?>).run {
            val currentSaver = saver
            val current = value ?: throw IllegalArgumentException("Value should be initialized")
            with(currentSaver) { save(current) }
        }
        // Starts from an empty bundle that performSave fills, and gives null rather than an empty
        // bundle when nothing was saved.
        26 -> (target as CacheEntry).run {
            emptyMap<String, Any?>()
            val bundle = bundleOf(*emptyArray<Pair<String, Any?>>())
            controller.performSave(bundle)
            if (!bundle.isEmpty()) bundle else null
        }
        27 -> ((target as DefaultCategoriesFragment).appData.categoriesDesign == AppData.CategoriesType.Menu)
        // Hands back the target itself, cast to LaverneCategoriesFragment.
        28 -> target as LaverneCategoriesFragment
        else -> ((target as SubCategoriesFragment).arguments)?.let {
            (if (Build.VERSION.SDK_INT >= 33) it.getParcelable("store_category", StoreCategory::class.java) else it.getParcelable<Parcelable>("store_category")) as StoreCategory?
        }
    }

    // Reads the central directory of a zip file and exposes the matching entries as a file system
    private fun openZipFileSystem(zipPath: Path, fileSystem: FileSystem, predicate: EntryFilter): ZipFileSystem {
        // This method owns the handle: it closes it both after building the file system and on any
        // failure.
        val handle = fileSystem.openReadOnly(zipPath)
        try {
            // Scan backwards for the end of central directory record, past an optional comment
            var scanOffset = handle.size() - 22
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + handle.size())
            }
            // The comment length is an unsigned 16-bit value, at most 65535, so searching back
            // 65536 bytes covers every comment; a 1000-byte file clamps the limit to 0.
            val stopOffset = Math.max(scanOffset - 65536L, 0L)
            while (true) {
                val source = handle.source(scanOffset).buffer()
                var record: EndOfCentralDirectory? = null
                var commentLength = 0
                try {
                    // End of central directory signature
                    if (source.readIntLe() == 101010256) {
                        val diskNumber = source.readShortLe().toInt() and 0xffff
                        val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                        // Both entry counts must match and both disk numbers must be 0; anything
                        // else is treated as a multi-disk archive and refused.
                        if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        source.skip(4L)
                        // Masks the signed int to an unsigned 32-bit offset, so offsets above 2
                        // GiB do not turn negative.
                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                        commentLength = source.readShortLe().toInt() and 0xffff
                        record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentLength)
                        // Consumes the archive comment
                        source.readUtf8(commentLength.toLong())
                    }
                } catch (e: Throwable) {
                    // Closes this buffered source before rethrowing, since each loop turn opens a
                    // new one.
                    source.close()
                    throw e
                }
                source.close()
                if (record == null) {
                    // A miss moves the scan back by one byte; passing stopOffset means no record
                    // exists within reach of a comment.
                    scanOffset += -1L
                    if (scanOffset < stopOffset) {
                        throw IOException("not a zip: end of central directory signature not found")
                    }
                    continue
                }
                var eocd: EndOfCentralDirectory = record

                // The locator is read as 4 + 4 + 8 + 4 = 20 bytes ending where the record starts,
                // so it is looked for 20 bytes earlier.
                val locatorOffset = scanOffset - 20
                if (locatorOffset > 0L) {
                    handle.source(locatorOffset).buffer().use { locator ->
                        // Zip64 end of central directory locator signature
                        if (locator.readIntLe() == 117853008) {
                            val diskWithZip64Record = locator.readIntLe()
                            val zip64RecordOffset = locator.readLongLe()
                            val diskCount = locator.readIntLe()
                            // Accepts only one disk with the zip64 record on disk 0.
                            if (diskCount != 1 || diskWithZip64Record != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            handle.source(zip64RecordOffset).buffer().use { zip64 ->
                                val signature = zip64.readIntLe()
                                if (signature != 101075792) {
                                    throw IOException(
                                        "bad zip: expected " + 101075792.hex + " but was " + signature.hex
                                    )
                                }
                                zip64.skip(12L)
                                val diskNumber = zip64.readIntLe()
                                val diskWithCentralDirectory = zip64.readIntLe()
                                val entryCount = zip64.readLongLe()
                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                zip64.skip(8L)
                                val centralDirectoryOffset = zip64.readLongLe()
                                // Replaces the 16-bit count and 32-bit offset with the zip64
                                // values while keeping the comment length read from the plain
                                // record.
                                eocd = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentLength)
                            }
                        }
                    }
                }

                val entries = ArrayList<CentralDirectoryEntry>()
                handle.source(eocd.centralDirectoryOffset).buffer().use { directory ->
                    var index = 0L
                    // Reads exactly entryCount entries one after another from the directory
                    // offset; entries the predicate rejects still count toward that total.
                    while (index < eocd.entryCount) {
                        val entry = directory.readEntry()
                        // Every local header must lie before the central directory, which rejects
                        // offsets that point into or past it.
                        if (entry.offset >= eocd.centralDirectoryOffset) {
                            throw IOException("bad zip: local file header offset >= central directory offset")
                        }
                        if (predicate.invoke(entry) as Boolean) {
                            entries.add(entry)
                        }
                        index += 1L
                    }
                }
                // Builds the path index from the kept entries only, so rejected entries are
                // invisible in the returned file system.
                val zipFileSystem = ZipFileSystem(zipPath, fileSystem, buildIndex(entries), null)
                try {
                    // The directory is fully read, so the handle is no longer needed here; a
                    // failing close is ignored so the built file system is still returned.
                    handle.close()
                } catch (ignored: Throwable) {
                }
                return zipFileSystem
            }
        } catch (e: Throwable) {
            // On any failure the handle is closed and a close error is attached as suppressed, so
            // the original exception is the one thrown.
            try {
                handle.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
    }
}
