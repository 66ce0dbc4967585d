/*
 * Bundles many unrelated helpers into one class whose four untyped fields change meaning with the
 * constructor that filled them. Each method casts those fields to the types it expects, so a
 * method only works on an instance built for it. The roles include a view binding, pointer-event
 * dispatch state, a snackbar queue driven by a main-thread Handler, an active-resource cache,
 * notification text and image styling, a tagged job executor, a compressed bitmap-subtitle parser,
 * WorkProgress database access, phone metadata loading and a keyed StateRecord lookup. Calling a
 * method on an instance built for another role fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.NotificationCompat.Builder as C_2
import androidx.core.app.NotificationCompat.BigPictureStyle as w_2
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.IconCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.accessibility.AccessibilityData
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat as AccessibilityActionInfo
import androidx.viewbinding.ViewBinding as ViewBinder
import androidx.media3.common.util.ParsableBitArray as BitReader
import app.bridge.CallbackDispatcher
import app.cache.CacheReference
import app.cache.CachedResource
import app.cache.ResourceEngine
import app.cache.StoredResource
import com.bumptech.glide.load.Key as CacheKey
import app.callbacks.CallbackAction
import app.campaign2.SdkUtils
import com.google.common.collect.ImmutableList
import app.collection.ObjectMap
import app.log.storage.FolderHandler
import app.compose.PointerChangeHandler
import app.concurrent.NamedThreadFactory
import app.notification.TextContent
import app.device.ManufacturerChecker
import app.inapp.utils.InAppUtils
import app.dispatch2.AnimatedImageLogger
import app.dispatch2.BitmapScaleLogMessage
import app.imagememory.CacheStrategy
import app.dispatch2.NotificationBuilderLogMessage
import app.dispatch2.StaticImageLogMessage
import app.shared.MultiTypeHolder
import app.task.TaggedRunnable as Job
import app.jobs.JobLogMessage
import app.jobs.JobRunnable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.toCancelMotionEventScope
import androidx.compose.ui.input.pointer.toMotionEventScope
import androidx.compose.ui.layout.LayoutCoordinates as LayoutPosition
import app.logger.Logger3
import androidx.media3.common.util.Util as MediaUtil
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import androidx.media3.common.util.Consumer as ResultConsumer
import com.google.i18n.phonenumbers.metadata.init.MetadataParser
import com.google.i18n.phonenumbers.MetadataLoader as MetadataSource
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.google.i18n.phonenumbers.metadata.source.MetadataAccess
import app.models.SdkInstance
import campaign.NotificationData
import app.paging.ViewPagerHolder
import app.palette.SubtitlePalette
import app.pointer.DispatchCallback
import app.pointer.DispatchState
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventBatch
import app.runnables.IndexedRunnable
import comparators.MagnifierHolder
import app.shared.BatchHelper
import app.snackbar.SnackbarCallback
import app.snackbar.SnackbarHost
import app.snackbar.SnackbarRecord
import app.state.StateRecord
import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser.OutputOptions as ParseOptions
import androidx.media3.extractor.text.SubtitleParser as SubtitleDecoder
import androidx.media3.extractor.text.CuesWithTiming as TimedCues
import app.dispatch2.BigPictureLogger
import app.support.JobCheckLogMessage
import androidx.room.SharedSQLiteStatement as SharedStatement
import app.support.StaticLogMessage
import androidx.media3.common.text.Cue as SubtitleCue
import app.threads.PriorityThreadFactory
import androidx.core.view.ViewCompat as ViewCompatHolder
import app.workprogress.ProgressStore
import androidx.work.impl.model.WorkProgress
import com.like.LikeButton
import com.elmerio.views.CornerRibbonView
import com.elmerio.views.widgets.ElmerioTextView
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.io.File
import java.lang.ref.ReferenceQueue
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.zip.Inflater

class NotificationPayloadHelper : SubtitleDecoder, ViewBinder, ProgressStore {
    companion object {
        @JvmStatic
        fun bind(view: View): NotificationPayloadHelper {
            // missingId always holds the ID of the lookup about to be checked, so the exception
            // can name the first required view that is absent. For example, if the LikeButton is
            // found but the ribbon is not, the loop stops with missingId = 2131428031 and the
            // message reports that resource's name.
            var missingId = 2131427811
            // The LikeButton and the Guideline are only checked for presence and are not stored in
            // the binding.
            if (ViewBindings.findChildViewById<LikeButton>(view, 2131427811) != null) {
                missingId = 2131428031
                val ribbonView = ViewBindings.findChildViewById<CornerRibbonView>(view, 2131428031)
                if (ribbonView != null) {
                    missingId = 2131428332
                    if (ViewBindings.findChildViewById<Guideline>(view, 2131428332) != null) {
                        missingId = 2131429182
                        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131429182)
                        if (frameLayout != null) {
                            // The root is cast without a check, so a root that is not a
                            // ConstraintLayout throws ClassCastException rather than the
                            // missing-view NullPointerException.
                            val constraintLayout = view as ConstraintLayout
                            val textView = ViewBindings.findChildViewById<ElmerioTextView>(view, 2131430014)
                            if (textView != null) {
                                return NotificationPayloadHelper(
                                    constraintLayout,
                                    ribbonView,
                                    frameLayout,
                                    textView
                                )
                            }
                            // missingId is updated only after the text-view lookup fails, because
                            // its ID was not pre-set like the earlier ones.
                            missingId = 2131430014
                        }
                    }
                }
            }

            // Reached whenever any required child is absent, with missingId naming the first one
            // that failed.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(
                    missingId
                )
            )
        }

        @JvmStatic
        fun getInstance(): NotificationPayloadHelper {
            // The instance is created lazily in mode 18, so the shared instance acts as the
            // snackbar manager with a main-looper Handler.
            if (instance == null) {
                instance = NotificationPayloadHelper(18)
            }
            return instance!!
        }

        @JvmField
        var instance: NotificationPayloadHelper? = null
    }

    /**
     * Only context is filled; an instance built this way serves methods that read context alone.
     */
    constructor(value: Any?) {
        this.context = value
        this.sdkInstance = null
        this.payload = null
        this.textContent = null
    }

    /**
     * Leaves all four fields null for callers that assign them directly.
     */
    constructor()

    /**
     * First role slot: the root layout, the layout coordinates, the snackbar lock object, the
     * cache executor, the logger, the subtitle read buffer, the work database, the metadata source
     * or the default StateRecord, depending on construction.
     */
    @JvmField
    var context: Any? = null

    /**
     * Third role slot: notification data, the BatchHelper, the cache ReferenceQueue, the subtitle
     * palette state, the current snackbar record, the last StateRecord key or the metadata
     * container.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Second role slot: the SdkInstance, the running-job tag set, the cache map, the snackbar
     * Handler, the StateRecord map, the pointer DispatchState, the inflate buffer or the progress
     * insert adapter.
     */
    @JvmField
    var sdkInstance: Any? = null

    /**
     * Fourth role slot: TextContent, the job completion dispatcher, the next snackbar record, the
     * subtitle Inflater, the cached StateRecord, the loaded-file map, the delete statement, the
     * ResourceEngine, the ViewPager2 or the pointer filter.
     */
    @JvmField
    var textContent: Any? = null

    /** The queue kind 0 of app.tasks3.DispatchRunnable posts to (an app.scheduling.TaskQueue). */
    @JvmField
    var scheduler: Any? = null

    /**
     * Sends a cancel event only when a dispatch is in progress, and then always resets the state
     * to NotDispatching, even when nothing was sent.
     */
    fun finishDispatching(event: PointerEventBatch) {
        if ((this.sdkInstance as DispatchState?) == DispatchState.Dispatching) {
            // The cancel event is placed in root coordinates by mapping the local origin, so
            // context must hold the layout coordinates at this point.
            val coordinates: LayoutPosition = this.context as LayoutPosition?
                ?: throw IllegalStateException("layoutCoordinates not set")
            event.toCancelMotionEventScope(
                coordinates.localToRoot(Offset.Zero),
                DispatchCallback(this.textContent as Any, 1)
            )
        }
        this.sdkInstance = DispatchState.NotDispatching
    }

    override fun getRoot(): View {
        // Valid only on instances built by bind, where context is the root ConstraintLayout.
        return this.context as ConstraintLayout
    }

    constructor(arg: Int) {
        // Selects one of three roles: 14 builds a StateRecord lookup, 18 builds a snackbar
        // manager, and any other value builds a resource cache.
        when (arg) {
            14 -> {
                // This default record supplies primary and secondary for every record that
                // getStateRecord creates later.
                this.context = StateRecord()
                this.sdkInstance = ObjectMap()
            }

            18 -> {
                // This plain object is the monitor that pauseTimeout and restoreTimeout lock, so
                // both share one lock per manager.
                this.context = Any()
                // The Handler is bound to the main looper, so timeout messages are delivered on
                // the UI thread to the ControllerHolder callback.
                this.sdkInstance = Handler(
                    Looper.getMainLooper(),
                    app.controller.ControllerHolder(
                        this,
                        2
                    )
                )
            }

            else -> {
                // The single-thread executor is started straight away with an IndexedRunnable that
                // holds this instance, so the cache map and queue are assigned before the runnable
                // is submitted.
                val executor: Executor =
                    Executors.newSingleThreadExecutor(PriorityThreadFactory(1))
                this.sdkInstance = HashMap<CacheKey, CacheReference>()
                this.payload = ReferenceQueue<CachedResource>()
                this.context = executor
                executor.execute(
                    IndexedRunnable(
                        this,
                        7
                    )
                )
            }
        }
    }

    constructor(
        context: Any?,
        sdkInstance: Any?,
        payload: Any?,
        textContent: Any?
    ) {
        // Stores the four values as given, with no casting or checks; the calling code decides
        // which role they form.
        this.context = context
        this.sdkInstance = sdkInstance
        this.payload = payload
        this.textContent = textContent
    }

    /**
     * Builds the notification role and turns the payload text into TextContent once, so the style
     * methods can reuse it.
     */
    constructor(context: Context, payload: NotificationData, sdkInstance: SdkInstance) {
        this.context = context
        this.sdkInstance = sdkInstance
        this.payload = payload
        val notificationMetaData = payload.addOnFeatures
        val pushMessageContent = payload.text
        val message = pushMessageContent.message
        val title = pushMessageContent.title
        val subText = pushMessageContent.summary
        val textContent: TextContent
        // HTML is parsed only for rich pushes or when HTML is enabled; otherwise the raw strings
        // are used.
        if (notificationMetaData.isRichPush || notificationMetaData.isHtmlEnabled) {
            val title2: Spanned =
                Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
            val message2: Spanned =
                Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
            // A null or blank summary becomes "", so applyBigTextStyle's isBlank check later omits
            // the summary line.
            val subText2: CharSequence = if (subText != null && !subText.isBlank()) {
                Html.fromHtml(
                    subText,
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY
                )!!
            } else {
                ""
            }
            textContent = TextContent(title2, message2, subText2)
        } else {
            // A null summary is replaced with "", so TextContent never holds a null summary.
            textContent = TextContent(title, message, subText ?: "")
        }
        this.textContent = textContent
    }

    constructor(
        logger: Logger3,
        threadFactory: NamedThreadFactory
    ) {
        this.context = logger
        // Holds the tags of jobs handed to the executor; canRunJob rejects a flagged job whose tag
        // is already here.
        this.sdkInstance = HashSet<Any?>()
        this.payload = BatchHelper(threadFactory)
        // This dispatcher is passed to every JobRunnable as its completion target.
        this.textContent = CallbackDispatcher(this, 6)
    }

    /**
     * Errors from submission are logged through the stored logger and never reach the caller.
     */
    fun submitRunnable(runnable: Runnable) {
        try {
            (this.payload as BatchHelper).submitTask(runnable)
        } catch (th: Throwable) {
            Logger3.log(
                this.context as Logger3,
                1,
                th,
                null,
                JobExecutorLogMessage(this, 2),
                4
            )
        }
    }

    /**
     * Rebuilds the page-scroll accessibility actions for the ViewPager2 held in textContent. All
     * four page actions are removed first, so actions left over from an earlier position or
     * orientation do not remain. Forward actions are handled by viewPagerHolder and backward
     * actions by magnifierHolder.
     */
    fun addPageActions() {
        val magnifierHolder: MagnifierHolder = this.sdkInstance as MagnifierHolder
        val viewPagerHolder: ViewPagerHolder = this.context as ViewPagerHolder
        (this.textContent as ViewPager2).run {
            ViewCompatHolder.removeAccessibilityAction(
                this,
                android.R.id.accessibilityActionPageLeft
            )
            ViewCompatHolder.removeAccessibilityAction(this, android.R.id.accessibilityActionPageRight)
            ViewCompatHolder.removeAccessibilityAction(this, android.R.id.accessibilityActionPageUp)
            ViewCompatHolder.removeAccessibilityAction(this, android.R.id.accessibilityActionPageDown)

            // With no adapter, or with zero items or user input disabled, the pager ends up with
            // no page actions at all.
            if (adapter != null) {
                val itemCount: Int = adapter!!.itemCount

                if (itemCount != 0 && isUserInputEnabled) {
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        // The layout direction is read from the pager's first child, which must be
                        // a RecyclerView with a layout manager.
                        val isRtl = (getChildAt(0) as RecyclerView).layoutManager!!.layoutDirection == android.util.LayoutDirection.RTL

                        // In RTL, forward means page left. For example, with 3 items in LTR, item
                        // 0 gets only PageRight, item 1 gets both actions, and item 2 gets only
                        // PageLeft.
                        val forwardId = if (isRtl) {
                            android.R.id.accessibilityActionPageLeft
                        } else {
                            android.R.id.accessibilityActionPageRight
                        }

                        val backwardId = if (isRtl) {
                            android.R.id.accessibilityActionPageRight
                        } else {
                            android.R.id.accessibilityActionPageLeft
                        }

                        if (currentItem < itemCount - 1) {
                            ViewCompatHolder.replaceAccessibilityAction(
                                this,
                                AccessibilityActionInfo(forwardId, null),
                                null,
                                viewPagerHolder
                            )
                        }
                        if (currentItem > 0) {
                            ViewCompatHolder.replaceAccessibilityAction(
                                this,
                                AccessibilityActionInfo(backwardId, null),
                                null,
                                magnifierHolder
                            )
                        }
                    } else {
                        // Vertical pagers use PageDown for the next item and PageUp for the
                        // previous one, with no direction swap.
                        if (currentItem < itemCount - 1) {
                            ViewCompatHolder.replaceAccessibilityAction(
                                this,
                                AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null),
                                null,
                                viewPagerHolder
                            )
                        }
                        if (currentItem > 0) {
                            ViewCompatHolder.replaceAccessibilityAction(
                                this,
                                AccessibilityActionInfo(
                                    android.R.id.accessibilityActionPageUp,
                                    null
                                ),
                                null,
                                magnifierHolder
                            )
                        }
                    }
                }
            }
        }
    }

    @Synchronized
    fun putCacheEntry(key: CacheKey, value: CachedResource) {
        val cacheEntry = CacheReference(
            key,
            value,
            payload as ReferenceQueue<CachedResource>
        )
        val removed = (sdkInstance as HashMap<CacheKey, CacheReference>).put(key, cacheEntry)

        // A replaced entry has its resource nulled and is cleared, so a later releaseReference on
        // it returns at the null check without notifying the engine.
        if (removed != null) {
            removed.resource = null
            removed.clear()
        }
    }

    /**
     * Sets the title and the big text, and adds the summary only when it is not blank; the empty
     * string from the constructor counts as blank.
     */
    fun applyBigTextStyle(builder: C_2) {
        val sdkLogger: Logger3 = (sdkInstance as SdkInstance).logger
        Logger3.log(sdkLogger, 0, null, null, NotificationBuilderLogMessage(this, 0), 7)
        BigTextStyle().run {
            val content: TextContent = this@NotificationPayloadHelper.textContent as TextContent
            setBigContentTitle(content.title)
            bigText(content.message)

            val summary = content.summary
            if (!summary.isBlank()) {
                setSummaryText(summary)
            }
            builder.setStyle(this)
        }
    }

    /**
     * Sets a big-picture style and tries an animated image first, falling back to a static image.
     * If neither is usable, it logs and returns without setting any style on the builder. Both
     * paths end by applying the TextContent title and message to the chosen style.
     */
    fun applyLargeIcon(builder: C_2) {
        val context = this.context as Context
        val sdkInstance = this.sdkInstance as SdkInstance

        val styleBuilder = InAppUtils(2)
        val notificationPayload = this.payload as NotificationData
        val textContent = this.textContent as TextContent

        val logger = sdkInstance.logger
        Logger3.log(logger, 0, null, null, BigPictureLogger(styleBuilder, 0), 7)

        // ================= GIF / WEBP =================
        val imageUrl = notificationPayload.animatedImageUrl
        val pictureUrl = notificationPayload.imageUrl

        // style is a var because the static-image branch assigns it when the animated attempt
        // returns null.
        var style: w_2? = run {
            if (imageUrl.isNullOrBlank()) {
                Logger3.log(logger, 0, null, null, BigPictureLogger(styleBuilder, 3), 7)
                return@run null
            }

            val sdkVersion = Build.VERSION.SDK_INT
            // Animated images are attempted only on SDK 34 and above.
            if (sdkVersion < 34) {
                Logger3.log(logger, 0, null, null, BigPictureLogger(styleBuilder, 4), 7)
                return@run null
            }

            val manufacturerMap =
                sdkInstance.remoteConfig.pushConfig.animatedImageLimits as Map<String, Int>

            ManufacturerChecker.checkManufacturer()
            val manufacturer = Build.MANUFACTURER.uppercase(Locale.ROOT)

            // A manufacturer that is missing from the map has no limit, so the animated path
            // continues for it.
            val minSdk = manufacturerMap[manufacturer]

            Logger3.log(
                logger,
                0,
                null,
                null,
                BigPictureLogger(
                    manufacturer,
                    sdkVersion,
                    manufacturerMap,
                    1
                ),
                7
            )

            // -1 disables animated images for this manufacturer
            if (minSdk == -1 || (minSdk != null && sdkVersion < minSdk)) {
                // For example, a limit of 35 on SDK 34 skips the animated path, while a limit of
                // 34 on SDK 34 continues.
                Logger3.log(logger, 0, null, null, BigPictureLogger(styleBuilder, 5), 7)
                return@run null
            }

            val isGifOrWebp = try {
                if (imageUrl.isBlank()) {
                    false
                } else {
                    // toURI throws on a malformed URL, and the catch turns any such failure into
                    // false instead of an error.
                    URL(imageUrl).toURI()
                    val path = URL(imageUrl).path!!
                    // Matching is case-insensitive and uses the URL path only, so a query string
                    // after .gif does not affect the result.
                    path.lowercase(Locale.ROOT).endsWith(".gif") ||
                        path.lowercase(Locale.ROOT).endsWith(".webp")
                }
            } catch (t: Throwable) {
                Logger3.print(1, t, null, StaticLogMessage(29), 4)
                false
            }

            if (!isGifOrWebp) {
                Logger3.log(
                    logger,
                    0,
                    null,
                    null,
                    AnimatedImageLogger(styleBuilder, notificationPayload, 1),
                    7
                )
                return@run null
            }

            // ---- load gif / webp ----
            val folderHandler = FolderHandler(context, sdkInstance)
            val campaignId = notificationPayload.campaignId

            val gifOrWebpFile: File? = try {
                // The extension is taken from the raw URL: any URL that does not end exactly in
                // ".gif" is stored as "webp".
                val ext = if (imageUrl.endsWith(".gif")) "gif" else "webp"
                // The file name is a hash of the URL, so the same image within one campaign folder
                // is downloaded once and then reused.
                val fileName = SdkUtils.sha256Hash(imageUrl) + "." + ext

                if (folderHandler.fileExists(campaignId, fileName)) {
                    folderHandler.getFile(campaignId, fileName)
                } else {
                    folderHandler.saveFile(
                        campaignId,
                        fileName,
                        URL(imageUrl).openStream()!!
                    )
                }
            } catch (t: Throwable) {
                // Any download or file error is logged, and the file is treated as absent.
                Logger3.log(
                    logger,
                    1,
                    t,
                    null,
                    CallbackAction(
                        12,
                        styleBuilder,
                        t
                    ),
                    4
                )
                null
            }

            if (gifOrWebpFile == null) {
                Logger3.log(logger, 0, null, null, BigPictureLogger(styleBuilder, 6), 7)
                return@run null
            }

            // getUriForFile requires a FileProvider declared with this authority whose paths cover
            // the file; this call is outside the try block.
            val authority = "${context.packageName}.moengage.provider"
            val uri = FileProvider.getUriForFile(context, authority, gifOrWebpFile)

            Logger3.log(logger, 0, null, null, AnimatedImageLogger(styleBuilder, notificationPayload, 0), 7)

            w_2().also { pictureStyle ->
                val icon = Icon.createWithFilePath(uri.toString())
                // converts the platform icon by its type (IconCompat.createFromIcon)
                pictureStyle.bigPicture(icon)
                val accessibility: AccessibilityData? = notificationPayload.richImageAccessibility
                pictureStyle.setContentDescription(accessibility?.contentDescription)
            }
        }

        // ================= STATIC IMAGE =================
        if (style == null) {
            style = run {
                if (pictureUrl.isNullOrBlank()) {
                    Logger3.log(logger, 0, null, null, BigPictureLogger(styleBuilder, 2), 7)
                    return@run null
                }

                // The static image is downloaded on the calling thread, so this method blocks
                // until the download finishes.
                var bitmap = SdkUtils.downloadImage(pictureUrl)
                // Only landscape bitmaps on SDK 30 and below are rescaled.
                if (bitmap != null &&
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.R &&
                    bitmap.width > bitmap.height
                ) {
                    val dm = context.resources.displayMetrics
                    // The height keeps the aspect ratio at screen width. For example, a 1200×600
                    // image on a 1080-pixel-wide screen becomes 1080×540.
                    val height = (dm.widthPixels * bitmap.height) / bitmap.width
                    try {
                        bitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            dm.widthPixels,
                            height,
                            true
                        )
                    } catch (t: Throwable) {
                        // If scaling fails, the unscaled bitmap is kept.
                        Logger3.print(1, t, null, BitmapScaleLogMessage(0), 4)
                    }
                }

                if (bitmap == null) {
                    Logger3.log(logger, 0, null, null, StaticLogMessage(11), 7)
                    return@run null
                }

                Logger3.log(
                    logger,
                    0,
                    null,
                    null,
                    StaticImageLogMessage(notificationPayload, 0),
                    7
                )

                w_2().also { pictureStyle ->
                    pictureStyle.bigPicture(bitmap)
                    // The static image gets a content description only on SDK 31 and above.
                    if (Build.VERSION.SDK_INT >= 31) {
                        val accessibility: AccessibilityData? = notificationPayload.imageAccessibility
                        pictureStyle.setContentDescription(accessibility?.contentDescription)
                    }
                }
            }

            if (style == null) {
                // Reached only when both the animated and the static attempts produced nothing.
                Logger3.log(logger, 3, null, null, BigPictureLogger(styleBuilder, 1), 6)
                return
            }
        }

        // ================= FINAL APPLY =================
        style.setBigContentTitle(textContent.title)
        // The message, not the summary, is used as the summary text of the expanded picture.
        style.setSummaryText(textContent.message)

        builder.setStyle(style)
    }

    /**
     * Each cue list produced by parse replaces the cues shown before it.
     */
    override fun getCueReplacementBehavior(): Int = Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE

    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: ParseOptions,
        callback: ResultConsumer<TimedCues>
    ) {
        // Works on a buffer in context, an inflate buffer in sdkInstance, palette state in payload
        // and a lazily created Inflater in textContent, all reused across calls.
        val buffer = context as ParsableBytes
        // Setting the limit to offset+length and then moving to offset restricts reading to the
        // given slice.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val inflatedBuffer = sdkInstance as ParsableBytes
        val state = payload as SubtitlePalette
        // The Inflater is created once and kept for later calls.
        if (textContent as Inflater? == null) {
            textContent = Inflater()
        }
        val inflater = textContent as Inflater
        // 0x78 marks zlib-compressed data
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120 &&
            MediaUtil.inflate(buffer, inflatedBuffer, inflater)
        ) {
            // After inflating, the decompressed bytes replace the buffer content, and reading
            // restarts from its start.
            buffer.reset(inflatedBuffer.data, inflatedBuffer.limit())
        }
        // The per-packet state is reset so that colors, bounds or field offsets from an earlier
        // packet cannot leak into this one.
        state.hasColors = false
        var currentCue: SubtitleCue? = null
        state.bounds = null
        state.topFieldOffset = -1
        state.bottomFieldOffset = -1
        val available = buffer.bytesLeft()
        // The first unsigned short must equal the number of bytes available; otherwise no cue is
        // built and an empty list is still delivered.
        if (available >= 2 && buffer.readUnsignedShort() == available) {
            val paletteColors = state.palette
            if (paletteColors != null && state.hasPalette) {
                // Skips to two bytes past the offset just read, then reads the following short as
                // the loop's end position. For example, an offset of 100 read at position 4 skips
                // 98 bytes to 102, so end comes from bytes 102–103.
                buffer.skipBytes(buffer.readUnsignedShort() - 2)
                val end = buffer.readUnsignedShort()
                val currentColors = state.colors
                loop@ while (buffer.position < end && buffer.bytesLeft() > 0) {
                    when (buffer.readUnsignedByte()) {
                        // Commands 0, 1 and 2 carry no parameters and are skipped.
                        0, 1, 2 -> continue@loop
                        3 -> {
                            if (buffer.bytesLeft() < 2) {
                                break@loop
                            }
                            val first = buffer.readUnsignedByte()
                            val second = buffer.readUnsignedByte()
                            // The four nibbles are palette indices, mapped from the high nibble of
                            // the first byte to colors[3] down to the low nibble of the second
                            // byte to colors[0].
                            currentColors[3] = SubtitlePalette.getColor(first shr 4, paletteColors)
                            currentColors[2] = SubtitlePalette.getColor(first and 0xf, paletteColors)
                            currentColors[1] = SubtitlePalette.getColor(second shr 4, paletteColors)
                            currentColors[0] = SubtitlePalette.getColor(second and 0xf, paletteColors)
                            state.hasColors = true
                            continue@loop
                        }
                        4 -> {
                            // Alpha is applied only after command 3 has set colors; otherwise
                            // parsing stops.
                            if (buffer.bytesLeft() >= 2 && state.hasColors) {
                                val first = buffer.readUnsignedByte()
                                val second = buffer.readUnsignedByte()
                                currentColors[3] = SubtitlePalette.applyAlpha(currentColors[3], first shr 4)
                                currentColors[2] = SubtitlePalette.applyAlpha(currentColors[2], first and 0xf)
                                currentColors[1] = SubtitlePalette.applyAlpha(currentColors[1], second shr 4)
                                currentColors[0] = SubtitlePalette.applyAlpha(currentColors[0], second and 0xf)
                                continue@loop
                            }
                            break@loop
                        }
                        5 -> {
                            if (buffer.bytesLeft() < 6) {
                                break@loop
                            }
                            val b1 = buffer.readUnsignedByte()
                            val b2 = buffer.readUnsignedByte()
                            val b3 = buffer.readUnsignedByte()
                            val b4 = buffer.readUnsignedByte()
                            val b5 = buffer.readUnsignedByte()
                            val b6 = buffer.readUnsignedByte()
                            // Coordinates are 12-bit values packed into three bytes, and right and
                            // bottom are made exclusive with +1. For example, bytes 0x01, 0x23,
                            // 0x45 give left 18 and right 838, a width of 820.
                            state.bounds = Rect(
                                b1 shl 4 or (b2 shr 4),
                                b4 shl 4 or (b5 shr 4),
                                ((b2 and 0xf) shl 8 or b3) + 1,
                                ((b5 and 0xf) shl 8 or b6) + 1
                            )
                            continue@loop
                        }
                        6 -> {
                            if (buffer.bytesLeft() < 4) {
                                break@loop
                            }
                            // These are buffer positions of the two pixel-data fields, which are
                            // used after the loop.
                            state.topFieldOffset = buffer.readUnsignedShort()
                            state.bottomFieldOffset = buffer.readUnsignedShort()
                            continue@loop
                        }
                        else -> break@loop
                    }
                }
            }
            // A cue is produced only when palette, colors, bounds of at least 2×2 and both field
            // offsets are all present.
            if (state.palette != null && state.hasPalette && state.hasColors) {
                val bounds = state.bounds
                if (bounds != null && state.topFieldOffset != -1 && state.bottomFieldOffset != -1 &&
                    bounds.width() >= 2 && bounds.height() >= 2
                ) {
                    val width = bounds.width()
                    val bitmapPixels = IntArray(bounds.height() * width)
                    val bitReader = BitReader()
                    // Both fields are decoded into the same pixel array from their own offsets,
                    // and the boolean tells parseRleData which field it is decoding.
                    buffer.setPosition(state.topFieldOffset)
                    bitReader.reset(buffer)
                    state.parseRleData(bitReader, true, bounds, bitmapPixels)
                    buffer.setPosition(state.bottomFieldOffset)
                    bitReader.reset(buffer)
                    state.parseRleData(bitReader, false, bounds, bitmapPixels)
                    val bitmap = Bitmap.createBitmap(
                        bitmapPixels,
                        bounds.width(),
                        bounds.height(),
                        Bitmap.Config.ARGB_8888
                    )
                    // Placement is expressed as fractions of the plane size. For example, left 18
                    // on a plane 720 wide gives position 0.025.
                    val position = bounds.left.toFloat() / state.planeWidth
                    val line = bounds.top.toFloat() / state.planeHeight
                    val size = bounds.width().toFloat() / state.planeWidth
                    val bitmapHeight = bounds.height().toFloat() / state.planeHeight
                    currentCue = SubtitleCue.Builder()
                        .setBitmap(bitmap)
                        .setLine(line, 0)
                        .setLineAnchor(0)
                        .setPosition(position)
                        .setPositionAnchor(0)
                        .setSize(size)
                        .setBitmapHeight(bitmapHeight)
                        .build()
                }
            }
        }
        val cues = if (currentCue != null) ImmutableList.of(currentCue) else ImmutableList.of()
        callback.accept(TimedCues(cues, -9223372036854775807L, 5000000L))
    }

    fun canRunJob(job: Job): Boolean {
        // Only jobs with modifyProcessType are checked against the running tags; all other jobs
        // are always allowed.
        if (job.modifyProcessType) {
            val contains = (sdkInstance as HashSet<Any?>).contains(job.tag)
            Logger3.log(context as Logger3, 0, null, null, JobCheckLogMessage(this, job, contains, 5), 7)
            if (contains) {
                return false
            }
        }
        return true
    }

    fun cancelSnackbar(record: SnackbarRecord, event: Int): Boolean {
        // The record's callback is read through get(), and if that returns null nothing is posted
        // and false is returned.
        val callback = record.callback.get() as SnackbarCallback?
        if (callback != null) {
            (sdkInstance as Handler).removeCallbacksAndMessages(record)
            val handler = SnackbarHost.handler
            // Message code 1 carries the dismiss event in arg1 and the callback's owner as obj.
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.owner))
            return true
        }
        return false
    }

    fun releaseReference(ref: CacheReference) {
        val resource: StoredResource
        // The map removal and the checks run under the same lock as putCacheEntry, while the
        // engine is notified after the lock is released.
        synchronized(this) {
            (sdkInstance as HashMap<CacheKey, CacheReference>).remove(ref.key)
            // Non-cacheable references, and references whose resource was already nulled, are
            // dropped without notifying the engine.
            if (!ref.isCacheable) {
                return
            }
            resource = ref.resource ?: return
        }
        val engineResource = CachedResource(resource, true, false, ref.key, textContent as ResourceEngine)
        (textContent as ResourceEngine).onResourceReleased(ref.key, engineResource)
    }

    fun deleteAllProgress() {
        // Acquire and release bracket the whole transaction, so the statement is returned even
        // when the update or the commit throws.
        val statement: SharedStatement = textContent as DeleteAllStatement
        val database: WorkDatabase = context as WorkDatabase_Impl
        val activeSpan = Sentry.getSpan()
        // A database span is opened only when a Sentry span is already active.
        val span = activeSpan?.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao")
        database.assertNotSuspendingTransaction()
        val sqlStatement = statement.acquire()
        try {
            database.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                // Without setTransactionSuccessful, endTransaction rolls the delete back, and the
                // span is then finished without an OK status.
                database.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
            } finally {
                database.endTransaction()
                span?.finish()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }

    fun dispatchPointerEvent(event: PointerEventBatch, consumeChanges: Boolean) {
        val filter = textContent as Any
        val changes: List<*> = event.changes
        val size = changes.size
        // If any change has already been consumed, the dispatch is cancelled through
        // finishDispatching and nothing else happens.
        for (i in 0 until size) {
            if ((changes[i] as PointerChange).isConsumed) {
                finishDispatching(event)
                return
            }
        }
        val coordinates: LayoutPosition = context as LayoutPosition?
            ?: throw IllegalStateException("layoutCoordinates not set")
        // The event is handed to a PointerChangeHandler in root coordinates, and the state check
        // below runs after it.
        event.toMotionEventScope(
            coordinates.localToRoot(Offset.Zero),
            PointerChangeHandler(1, this, filter)
        )
        if ((sdkInstance as DispatchState?) == DispatchState.Dispatching) {
            // When requested, every change in the batch is consumed, not only those the handler
            // used.
            if (consumeChanges) {
                val changeCount = changes.size
                for (i in 0 until changeCount) {
                    (changes[i] as PointerChange).consume()
                }
            }
            val internalEvent = event.internalPointerEvent
            if (internalEvent != null) {
                // Movement consumption is suppressed unless the filter disallows intercept.
                internalEvent.suppressMovementConsumption = !PointerChangeHandler.disallowIntercept(filter)
            }
        }
    }

    fun executeJob(job: Job): Boolean {
        val logger = context as Logger3
        try {
            if (canRunJob(job)) {
                Logger3.log(logger, 0, null, null, JobLogMessage(this, job, 0), 7)
                (sdkInstance as HashSet<Any?>).add(job.tag)
                val executor = payload as BatchHelper
                val onComplete = textContent as CallbackDispatcher
                executor.executeTask(JobRunnable(job, onComplete, 0))
                return true
            }
            Logger3.log(logger, 0, null, null, JobLogMessage(this, job, 1), 7)
            return false
        } catch (t: Throwable) {
            // Any failure is logged and reported as false, never thrown.
            Logger3.log(logger, 1, t, null, JobExecutorLogMessage(this, 1), 4)
            return false
        }
    }

    /**
     * Same as submitRunnable, but it goes through executeTask and logs a different message on
     * failure.
     */
    fun executeRunnable(runnable: Runnable) {
        try {
            (payload as BatchHelper).executeTask(runnable)
        } catch (t: Throwable) {
            Logger3.log(context as Logger3, 1, t, null, JobExecutorLogMessage(this, 0), 4)
        }
    }

    /**
     * Keeps a one-entry cache: payload holds the last key and textContent its record. A repeated
     * call with the identical key (===) skips the map lookup.
     */
    fun getStateRecord(key: Any?): StateRecord {
        val cached = textContent as StateRecord?
        if (payload === key && cached != null) {
            return cached
        }
        val records = sdkInstance as ObjectMap
        var record = records.get(key)
        if (record == null) {
            // A new record copies primary and secondary from the default record stored in context.
            val defaults = context as StateRecord
            val created = StateRecord()
            created.primary = defaults.primary
            created.secondary = defaults.secondary
            records.set(key, created)
            record = created
        }
        val result = record as StateRecord
        payload = key
        textContent = result
        return result
    }

    fun loadMetadata(fileName: String): Any {
        // The check runs without the lock first and is repeated under the lock, so one file is
        // parsed by only one thread while already-loaded files need no lock.
        if (!(textContent as ConcurrentHashMap<String, String>).containsKey(fileName)) {
            synchronized(this) {
                if (!(textContent as ConcurrentHashMap<String, String>).containsKey(fileName)) {
                    val entries: Collection<*>
                    try {
                        val stream = (context as MetadataSource).loadMetadata(fileName)
                        entries = MetadataParser.newLenientParser().parse(stream)
                    } catch (e: IllegalArgumentException) {
                        // Parser failures are rethrown as IllegalStateException with the file
                        // name, and the file is not marked as loaded.
                        throw IllegalStateException("Failed to read file $fileName", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    }
                    for (entry in entries) {
                        val metadata = entry as PhoneMetadata
                        // The container files entries by region code; "001", the region code of
                        // non-geographic entities, by country calling code.
                        MetadataAccess.accept(payload, metadata)
                    }
                    (textContent as ConcurrentHashMap<String, String>).put(fileName, fileName)
                }
            }
        }
        // The container in payload is returned whether the file was loaded now or earlier.
        return payload as Any
    }

    /**
     * Inserts through the adapter in sdkInstance inside a transaction, which rolls back if insert
     * throws because success is not marked.
     */
    fun insertProgress(progress: WorkProgress) {
        val database: WorkDatabase = context as WorkDatabase_Impl
        val activeSpan = Sentry.getSpan()
        val span = activeSpan?.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao")
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (sdkInstance as ProgressInsertAdapter).insert(progress)
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } finally {
            database.endTransaction()
            span?.finish()
        }
    }

    fun isCurrentSnackbar(callback: SnackbarCallback?): Boolean {
        // The callback is matched by identity against the record's live reference; it is false if
        // there is no current record or its callback was collected.
        val current = payload as SnackbarRecord?
        return current != null && callback != null && current.callback.get() === callback
    }

    fun pauseTimeout(callback: SnackbarCallback?) {
        // context is the lock object from the mode-18 constructor and is non-null there.
        synchronized(context!!) {
            if (isCurrentSnackbar(callback)) {
                val current = payload as SnackbarRecord
                // The isPaused flag makes a repeated pause a no-op.
                if (!current.isPaused) {
                    current.isPaused = true
                    (sdkInstance as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    fun restoreTimeout(callback: SnackbarCallback?) {
        synchronized(context!!) {
            if (isCurrentSnackbar(callback)) {
                val current = payload as SnackbarRecord
                if (current.isPaused) {
                    // The timeout is rescheduled with the record's full duration, so the wait
                    // restarts rather than resuming.
                    current.isPaused = false
                    scheduleTimeout(current)
                }
            }
        }
    }

    fun scheduleTimeout(record: SnackbarRecord) {
        val handler = sdkInstance as Handler
        var duration = record.duration
        // -2 means the snackbar stays until dismissed
        if (duration == -2) {
            return
        }
        // -1 maps to 1500 ms and any other non-positive value maps to 2750 ms. For example, 0
        // becomes 2750, and positive values are used as given.
        if (duration <= 0) {
            duration = if (duration == -1) {
                1500
            } else {
                2750
            }
        }
        // Any earlier timeout for this record is cleared first, so only one is ever pending.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    fun setLargeIcon(builder: C_2) {
        val metaData = (payload as NotificationData).addOnFeatures
        val sdkInstance = this.sdkInstance as SdkInstance
        val initConfig = sdkInstance.initConfig
        // Nothing is set unless large-icon display is enabled in the init config.
        if (initConfig.push.meta.isLargeIconDisplayEnabled) {
            try {
                var bitmap: Bitmap?
                if (!metaData.largeIconUrl.isBlank()) {
                    // Rich pushes use the memory cache for the downloaded icon; other pushes use
                    // no caching.
                    val strategy = if (metaData.isRichPush) CacheStrategy.MEMORY else CacheStrategy.NONE
                    bitmap = MultiTypeHolder(sdkInstance).getCachedImage(metaData.largeIconUrl, strategy)
                } else {
                    bitmap = null
                }
                // The configured drawable is used only when there is no URL bitmap and the
                // resource ID is not -1.
                if (bitmap == null && initConfig.push.meta.largeIcon != -1) {
                    bitmap = BitmapFactory.decodeResource(
                        (context as Context).resources,
                        initConfig.push.meta.largeIcon,
                        null
                    )
                }
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                }
            } catch (t: Throwable) {
                Logger3.log(sdkInstance.logger, 1, t, null, NotificationBuilderLogMessage(this, 1), 4)
                return
            }
        }
    }

    fun showNextSnackbar() {
        // The next record becomes current and the next slot is cleared in either case.
        val next = textContent as SnackbarRecord?
        if (next != null) {
            payload = next
            textContent = null
            val callback = next.callback.get() as SnackbarCallback?
            if (callback != null) {
                val handler = SnackbarHost.handler
                handler.sendMessage(handler.obtainMessage(0, callback.owner))
                return
            }
            // If the next record's callback was collected, there is no current record, and nothing
            // further is shown.
            payload = null
        }
    }

    /**
     * Same checks and tag recording as executeJob, but it goes through submitTask with JobRunnable
     * variant 1 and returns no result.
     */
    fun submitJob(job: Job) {
        val logger = context as Logger3
        try {
            if (canRunJob(job)) {
                Logger3.log(logger, 0, null, null, JobLogMessage(this, job, 2), 7)
                (sdkInstance as HashSet<Any?>).add(job.tag)
                val executor = payload as BatchHelper
                val onComplete = textContent as CallbackDispatcher
                executor.submitTask(JobRunnable(job, onComplete, 1))
                return
            }
            Logger3.log(logger, 0, null, null, JobLogMessage(this, job, 3), 7)
            return
        } catch (t: Throwable) {
            Logger3.log(logger, 1, t, null, JobExecutorLogMessage(this, 3), 4)
            return
        }
    }

}
