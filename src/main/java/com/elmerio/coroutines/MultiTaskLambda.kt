/*
 * Runs twenty-six small, unrelated suspending jobs behind one two-argument function type, chosen
 * by an integer task id. A caller builds an instance with an id, a captured argument and sometimes
 * a bound receiver, then calls invoke with a value and a continuation. invoke calls create to get
 * a fresh instance for that call and runs invokeSuspend on it at once. create decides what the new
 * instance holds as receiver: either the bound receiver, often cast to the type its branch
 * expects, or the first value passed to invoke. invokeSuspend then casts receiver and argument for
 * that id and runs the branch, so an id paired with the wrong objects fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.elmerio.coroutines

import analytics.ProductAnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.datastore.core.Data
import androidx.datastore.core.State
import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.lifecycleScope
import androidx.paging.PlaceholderPaddedDiffResult
import androidx.paging.PlaceholderPaddedList
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.BaseCartOptionsBinding
import app.ui.binding.StoreListBaseBinding
import app.store.categories.GetDefaultCategoriesSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.features.store.map.AddressInformation
import com.elmerio.features.store.map.HuaweiMapFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Currency
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreMenuCategory
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.callbacks3.ShowErrorMessageEvent
import app.util4.ProductUtils
import app.callbacks3.BaseEvent as UiEvent
import app.util4.getSymbolFromConfig
import app.util4.copyUriToFile
import app.util4.createMultipartBody
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.util4.configureLinearList
import f4.N0_2
import f4.g_2
import f4.x0
import holders.StateChange
import holders.StateEntry
import holders.StateHolder
import jobs.SingleJobRunner
import app.userstore.ProductsListType
import app.menu2.trackCartAnalytics
import options.FileUploadFailed
import app.options.ProductIdHandler
import app.options.ProductOptionsResponseHandler
import app.productcell.ProductCellView
import app.productdetails.callbacks.ProductDetailsFunction1 as ProductDetailsUploadCallback
import app.productdetails.callbacks.ProductErrorHandler
import app.productdetails.callbacks.ProductResponseHandler
import com.segment.analytics.kotlin.core.Analytics as StoreSettingsReader
import com.segment.analytics.kotlin.core.Storage.Constants as StorageKey
import app.coroutines4.DispatchingSuspendLambda
import app.tracking2.AnalyticsEvent
import app.auth4.LoginFailure
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import com.huawei.hms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import jobs.ThreadState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * invoke never runs the instance it is called on; it always runs a copy made by create, so the
 * calling instance keeps its fields unchanged and can be invoked again.
 */
class MultiTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in both create and invokeSuspend; ids 0 to 24 have their own branches,
     * and any other id reaches the last branch, which create relabels as 25.
     */
    @JvmField
    val taskId: Int

    /**
     * Holds either the object bound at construction or, for ids 0, 4, 6, 8, 9, 10, 14, 18, 19, 23,
     * 24 and the fallback, the first value passed to invoke; it is a var because create sets it
     * after constructing the copy in those cases.
     */
    @JvmField
    var receiver: Any?

    @JvmField
    val argument: Any?

    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        taskId: Int
    ) : super(2, completion) {
        // The arity of 2 given to super matches the two parameters of invoke, the value and the
        // continuation.
        this.taskId = taskId
        this.receiver = receiver
        this.argument = argument
    }

    constructor(argument: Any?, completion: Continuation<Any?>?, taskId: Int) : super(
        2,
        completion
    ) {
        // Receiver starts as null here; create fills it in afterwards from invoke's first value
        // for the ids that read it.
        this.taskId = taskId
        this.receiver = null
        this.argument = argument
    }

    /**
     * value is invoke's first parameter and completion its continuation; each branch returns a new
     * instance, so the receiving one is never changed.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (taskId) {
            0 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 0
                )
                // Copies of this kind take their receiver from invoke's value, not from the
                // template, so one template can be invoked with a different value each time.
                continuation.receiver = value
                return continuation
            }

            // Typed branches like this cast receiver and argument while building the copy, so a
            // wrong object type fails in create before any work starts.
            1 -> return MultiTaskLambda(
                receiver = receiver as CategoriesViewModel,
                argument = argument as ResponseListModel<*>,
                completion = completion as Continuation<Any?>,
                taskId = 1
            )

            2 -> return MultiTaskLambda(
                receiver = receiver as ProductCellView,
                argument = argument as BaseProduct,
                completion = completion as Continuation<Any?>,
                taskId = 2
            )

            3 -> return MultiTaskLambda(
                receiver = receiver as ProductOptionSheetFragment,
                argument = argument as Uri,
                completion = completion as Continuation<Any?>,
                taskId = 3
            )

            4 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 4
                )
                continuation.receiver = value
                return continuation
            }

            5 -> return MultiTaskLambda(
                receiver = receiver as LaverneCategoriesFragment,
                argument = argument as StoreListBaseBinding,
                completion = completion as Continuation<Any?>,
                taskId = 5
            )

            6 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 6
                )
                continuation.receiver = value
                return continuation
            }

            7 -> return MultiTaskLambda(
                receiver = receiver as StoreSettingsReader,
                argument = argument as String,
                completion = completion as Continuation<Any?>,
                taskId = 7
            )

            8 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 8
                )
                continuation.receiver = value
                return continuation
            }

            9 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 9
                )
                continuation.receiver = value
                return continuation
            }

            10 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 10
                )
                continuation.receiver = value
                return continuation
            }

            11 -> return MultiTaskLambda(
                receiver = receiver as MenuFragment,
                argument = argument as UiEvent,
                completion = completion as Continuation<Any?>,
                taskId = 11
            )

            12 -> return MultiTaskLambda(
                receiver = receiver as HuaweiMapFragment,
                argument = argument as LatLng,
                completion = completion as Continuation<Any?>,
                taskId = 12
            )

            13 -> return MultiTaskLambda(
                receiver = receiver as MapFragment,
                argument = argument as GoogleLatLng,
                completion = completion as Continuation<Any?>,
                taskId = 13
            )

            14 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 14
                )
                continuation.receiver = value
                return continuation
            }

            // Ids 15, 16 and 17 copy both fields without casts, so their types are checked only
            // when invokeSuspend runs.
            15 -> return MultiTaskLambda(
                receiver = receiver,
                argument = argument,
                completion = completion as Continuation<Any?>,
                taskId = 15
            )

            16 -> return MultiTaskLambda(
                receiver = receiver,
                argument = argument,
                completion = completion as Continuation<Any?>,
                taskId = 16
            )

            17 -> return MultiTaskLambda(
                receiver = receiver,
                argument = argument,
                completion = completion as Continuation<Any?>,
                taskId = 17
            )

            18 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 18
                )
                continuation.receiver = value
                return continuation
            }

            19 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 19
                )
                continuation.receiver = value
                return continuation
            }

            20 -> return MultiTaskLambda(
                receiver = receiver as Context,
                argument = argument as File,
                completion = completion as Continuation<Any?>,
                taskId = 20
            )

            21 -> return MultiTaskLambda(
                receiver = receiver as WishListFragment,
                argument = argument as BaseProduct,
                completion = completion as Continuation<Any?>,
                taskId = 21
            )

            22 -> return MultiTaskLambda(
                receiver = receiver as ProductDetailsFragment,
                argument = argument as Uri,
                completion = completion as Continuation<Any?>,
                taskId = 22
            )

            23 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 23
                )
                continuation.receiver = value
                return continuation
            }

            24 -> {
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 24
                )
                continuation.receiver = value
                return continuation
            }

            else -> {
                // Any id without its own branch, negative ones included, becomes 25, which
                // invokeSuspend also handles in its last branch.
                val continuation = MultiTaskLambda(
                    argument = argument,
                    completion = completion as Continuation<Any?>,
                    taskId = 25
                )
                continuation.receiver = value
                return continuation
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation or the cast fails. For example, MultiTaskLambda(vm, null,
        // 4).invoke(error, cont) yields a copy with receiver = error, argument = vm and completion
        // = cont, then runs its branch with a successful Unit result.
        return (create(p1, p2 as Continuation<*>) as MultiTaskLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any branch runs; a call coming from invoke always passes
        // success(Unit).
        result.getOrThrow()

        when (taskId) {
            0 -> {
                // Migration is needed when every key is requested or a requested key is not stored yet
                val preferencesMap = (receiver as Preferences).asMap()

                val keysList = preferencesMap.keys.map { key ->
                    key.name
                }

                // The comparison is by identity with the marker object, so only that exact
                // instance means every key.
                return if (argument === MIGRATE_ALL_KEYS) {
                    true
                } else {
                    var anyMissing = false
                    // With argument {"token", "theme"} and only "token" stored, "theme" is missing
                    // and the result is true; an empty set never enters the loop and gives false.
                    for (keyName in argument as Set<String>) {
                        if (keyName !in keysList) {
                            anyMissing = true
                            break
                        }
                    }
                    anyMissing
                }
            }

            1 -> {
                val model = receiver as CategoriesViewModel
                val categories = (argument as ResponseListModel<*>).data
                @Suppress("UNCHECKED_CAST")
                val menuCategories = model.mapMenuCategories((categories ?: ArrayList<StoreMenuCategory>()) as ArrayList<StoreMenuCategory>)
                model.launchDelegate(GetDefaultCategoriesSuccess(menuCategories))
                return Unit
            }

            2 -> {
                val product = argument as BaseProduct
                val customView = receiver as ProductCellView
                val onBtnLikeClick = customView.argOnBtnLikeClick
                // The product must have an id, or the non-null assertion throws before the
                // wishlist-removal tracking runs; a null callback skips only the call and the
                // tracking still happens.
                onBtnLikeClick?.invoke(product.id!!, false)
                customView.analyticsEvents.trackProductRemovedFromWishlist(product, customView.currencyCode)
                return Unit
            }

            3 -> {
                val fragment = receiver as ProductOptionSheetFragment
                // fragment.context must be a FragmentContextWrapper or the cast throws; when
                // copying gives no file, the upload and the view update are both skipped.
                val file = (fragment.context as ViewComponentManager.FragmentContextWrapper).copyUriToFile(
                    argument as Uri,
                    fragment.lifecycleScope
                )
                if (file != null) {
                    val viewModel = fragment.viewModel
                    val fieldOptionId = fragment.fieldOptionId
                    val name = file.name
                    val requestBody = ProductUtils.createMultipartBody(
                        file,
                        file.name,
                        ProductIdHandler(fragment, 1)::invoke
                    )
                    // cartRepository.uploadFile gets the file name, the fragment's field option id
                    // and the multipart body built from the same file.
                    viewModel.request(
                        viewModel.cartRepository.uploadFile(file, name, fieldOptionId, requestBody),
                        ProductOptionsResponseHandler(viewModel, 1)
                    ) { error ->
                        suspendCoroutineUninterceptedOrReturn<Any?> { MultiTaskLambda(viewModel, null, 4).invoke(error, it) }
                    }
                    (fragment.binding as BaseCartOptionsBinding).optionsView.setUploadedFile(
                        file,
                        null,
                        fragment.fieldOptionId
                    )
                }
                return Unit
            }

            4 -> {
                // receiver holds the error because this branch is reached through invoke(error,
                // continuation) from the upload error handler in branch 3.
                val error = receiver as ApplicationError
                val viewModel = argument as ProductOptionsViewModel
                // FileUploadFailed goes to launchDelegate before the error message event is sent.
                viewModel.launchDelegate(FileUploadFailed)
                viewModel.sendEvent(ShowErrorMessageEvent(error))
                return Unit
            }

            5 -> {
                val binding = argument as StoreListBaseBinding
                val fragment = receiver as LaverneCategoriesFragment
                // The vertical list type selects tab 0 and applies the product cell style; any
                // other type selects tab 1.
                if (fragment.listType == ProductsListType.Vertical) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                    fragment.applyProductCellStyle()
                } else {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                    // Nothing is configured when the binding is null.
                    val categoriesBinding = fragment.binding as StoreListBaseBinding?
                    categoriesBinding?.recyclerView?.configureLinearList(fragment.gridAdapter)
                }
                return Unit
            }

            6 -> {
                // Observe the lifecycle once it is initialized, otherwise cancel the scope
                val coroutineScope = receiver as CoroutineScope
                val lifecycleScope = argument as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                val currentState = lifecycle.currentState
                // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // so only a DESTROYED lifecycle takes the cancel path.
                if (currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    // The lifecycle scope itself is registered as the observer.
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    coroutineScope.coroutineContext.cancel(null)
                }
                return Unit
            }

            7 -> {
                val reader = receiver as StoreSettingsReader
                val defaultValue = argument as String
                val storageId = reader.storage.read(StorageKey.AnonymousId)
                // If storage has no value for AnonymousId, the caller's argument is returned
                // instead; for example, a null read with argument "guest" returns "guest".
                return storageId ?: defaultValue
            }

            8 -> {
                val error = receiver as ApplicationError
                (argument as MainViewModel).launchDelegate(ShowErrorMessageEvent(error))
                return Unit
            }

            9 -> {
                val error = receiver as ApplicationError
                (argument as QrCodeViewModel).launchDelegate(ShowErrorMessageEvent(error))
                return Unit
            }

            10 -> {
                // Runs the block so that a cancellation of the job interrupts the current thread
                val coroutineContext = (receiver as CoroutineScope).coroutineContext
                val block = argument as Function0<Any?>

                try {
                    val threadState = ThreadState()
                    // The job of the receiver's context is handed to setup before the block runs,
                    // so the job is tracked for the whole call.
                    threadState.setup(coroutineContext.job)
                    try {
                        return block.invoke()
                    } finally {
                        // clearInterrupt runs whether the block returns or throws, before any
                        // exception reaches the outer catch.
                        threadState.clearInterrupt()
                    }
                } catch (e: InterruptedException) {
                    // An interrupt thrown out of the block is rethrown as
                    // java.util.concurrent.CancellationException, with the original
                    // InterruptedException kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }

            11 -> {
                val fragment = receiver as MenuFragment
                // Returns Unit at once; the cart tracking runs later in a coroutine tied to the
                // fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    trackCartAnalytics(fragment, argument as UiEvent)
                }
                return Unit
            }

            12 -> {
                val fragment = receiver as HuaweiMapFragment
                val latLng = argument as LatLng
                // The callback receives the fragment's address and an AddressInformation whose
                // latitude and longitude are decimal strings, for example "24.7" and "46.6".
                fragment.addressCallback?.invoke(
                    fragment.address,
                    AddressInformation(fragment.address, latLng.latitude.toString(), latLng.longitude.toString())
                )
                return Unit
            }

            13 -> {
                val fragment = receiver as MapFragment
                val latLng = argument as GoogleLatLng
                // The map's callback takes the coordinates first, then the address.
                fragment.locationCallback?.invoke(doubleArrayOf(latLng.latitude, latLng.longitude), fragment.address)
                return Unit
            }

            14 -> {
                val fragment = argument as SelectCurrencySheetFragment
                // index counts every currency, including skipped ones, so a button's index equals
                // its list position: for [A, unnamed, C], A gets 0 and C gets 2.
                var index = 0
                val currencies = fragment.currencyDataStore.getCurrencies()
                val sheetCurrencies: List<Currency>? = fragment.currencyDataStore.getCurrencies()
                // The sheet's own currency list (the store settings reader's) takes precedence; a
                // null or empty one falls back to the settings currencies.
                val items = if (sheetCurrencies != null && sheetCurrencies.isNotEmpty()) sheetCurrencies else currencies
                for (item in items) {
                    val currency = item as Currency
                    if (currency.name != null) {
                        // Currencies with a null name get no button but still advance index.
                        with(SelectCurrencySheetFragment) { fragment.addCurrencyButton(currency, index) }
                    }
                    index++
                }
                return Unit
            }

            15 -> {
                // Diffs the previous and the new list and reports whether any old item is still present
                val event = receiver as x0
                // c of the x0 receiver is used as the old list and b as the new one, and a of the
                // g_2 argument supplies the item callback.
                val previousList = event.c
                val newList = event.b
                val diffCallback = (argument as g_2).a
                val oldList = previousList as PlaceholderPaddedList<Any?>
                val oldDataCount = oldList.dataCount
                val newDataCount = newList.dataCount
                // The diff covers only the data items, using the dataCount of each list.
                val diffResult = DiffUtil.calculateDiff(
                    N0_2(previousList, newList, diffCallback, oldDataCount, newDataCount)
                )
                // convertOldPositionToNew gives -1 for an item that was removed, so overlap is
                // true when at least one old item survives. An old list of three items that are
                // all removed gives false, and an empty old list always gives false.
                val hasOverlap = (0 until oldList.dataCount).any { position ->
                    diffResult.convertOldPositionToNew(position) != -1
                }
                return PlaceholderPaddedDiffResult(diffResult, hasOverlap)
            }

            16 -> {
                val holder = receiver as StateHolder
                // Appends without a duplicate check, so the same entry added twice appears twice.
                holder.entries.add(argument as StateEntry)
                return Unit
            }

            17 -> {
                val holder = receiver as StateHolder
                // Changes are likewise appended in call order, with no duplicate check.
                holder.changes.add(argument as StateChange)
                return Unit
            }

            18 -> throw NullPointerException()
            19 -> {
                val error = receiver as ApplicationError
                (argument as AppPreviewQrCodeViewModel).launchDelegate(ShowErrorMessageEvent(error))
                return Unit
            }

            20 -> {
                // The list holds only JPEG, so the format loop below runs exactly once.
                val extraFormats = ArrayList<Any>()
                extraFormats.add(Bitmap.CompressFormat.JPEG)

                val context = receiver as Context
                var sourceFile = argument as File

                val separator = File.separator
                val cacheDirPath = context.cacheDir.path
                // For a source named photo.png, the working copy is cacheDir/compressor/photo.png.
                val compressionRoot = File("$cacheDirPath${separator}compressor${separator}${sourceFile.name}")

                if (!sourceFile.exists()) {
                    throw NoSuchFileException(sourceFile, null, "The source file doesn't exist.")
                } else {
                    if (compressionRoot.exists()) {
                        // An earlier copy at the same path must be deletable; otherwise the task
                        // stops with FileAlreadyExistsException and nothing is written.
                        if (!compressionRoot.delete()) {
                            throw FileAlreadyExistsException(
                                sourceFile,
                                compressionRoot,
                                "Tried to overwrite the destination, but failed to delete it."
                            )
                        }
                    }

                    // A regular file is copied byte for byte into the compressor folder, and its
                    // parent folders are created first.
                    if (!sourceFile.isDirectory) {
                        compressionRoot.parentFile?.mkdirs()

                        val input = FileInputStream(sourceFile)
                        try {
                            val output = FileOutputStream(compressionRoot)
                            try {
                                // Each stream is closed in its own finally, so both are released
                                // even when the copy fails.
                                input.copyTo(output)
                            } finally {
                                output.close()
                            }
                        } finally {
                            input.close()
                        }
                    } else {
                        // A directory source only produces an empty target directory, and failing
                        // to create it throws FileSystemException.
                        if (!compressionRoot.mkdirs()) {
                            throw FileSystemException(
                                sourceFile,
                                compressionRoot,
                                "Failed to create target directory."
                            )
                        }
                    }

                    for (format in extraFormats) {
                        val targetFormat = format as Bitmap.CompressFormat

                        // The do/while(false) loop body runs once; the break after writing leaves
                        // it with sourceFile updated.
                        do {
                            // Decode a downsampled bitmap of at most 612x816
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            // The first decode only reads the bounds into options, so no pixels
                            // are loaded at this point.
                            BitmapFactory.decodeFile(compressionRoot.absolutePath, options)

                            val height = options.outHeight
                            val reqWidth = options.outWidth
                            var sampleSize = 1

                            // For a 4000 wide by 3000 high image, halfHeight is 1500 and halfWidth
                            // 2000; 1500/1 >= 816 and 2000/1 >= 612 double sampleSize to 2, then
                            // 1500/2 = 750 stops the loop, so the image decodes at 2000 by 1500.
                            if (height > 816 || reqWidth > 612) {
                                val halfHeight = height / 2
                                val halfWidth = reqWidth / 2
                                while (halfHeight / sampleSize >= 816 && halfWidth / sampleSize >= 612) {
                                    sampleSize *= 2
                                }
                            }

                            options.inSampleSize = sampleSize
                            options.inJustDecodeBounds = false

                            val decodedBitmap = BitmapFactory.decodeFile(compressionRoot.absolutePath, options)

                            val exifInterface = ExifInterface(compressionRoot.absolutePath)
                            // EXIF orientation 3, 6 and 8 mark a photo stored rotated by 180, 90
                            // and 270 degrees; a missing tag reads as 0 and leaves the matrix
                            // unrotated.
                            val orientation = exifInterface.getAttributeInt("Orientation", 0)
                            val matrix = Matrix()

                            when (orientation) {
                                3 -> matrix.postRotate(180f)
                                6 -> matrix.postRotate(90f)
                                8 -> matrix.postRotate(270f)
                            }

                            // The bitmap is redrawn through the matrix with filtering on, so the
                            // saved image is already upright.
                            val rotatedBitmap = Bitmap.createBitmap(
                                decodedBitmap,
                                0,
                                0,
                                decodedBitmap.width,
                                decodedBitmap.height,
                                matrix,
                                true
                            )

                            val extension = compressionRoot.extension.lowercase(Locale.getDefault())

                            // The current format is guessed only from the file extension; jpg,
                            // jpeg and any unknown extension all count as JPEG.
                            val detectedFormat = when (extension) {
                                "png" -> Bitmap.CompressFormat.PNG
                                "webp" -> Bitmap.CompressFormat.WEBP
                                else -> Bitmap.CompressFormat.JPEG
                            }

                            val defaultExtension = when (targetFormat) {
                                Bitmap.CompressFormat.PNG -> "png"
                                Bitmap.CompressFormat.WEBP -> "webp"
                                else -> "jpg"
                            }

                            // With JPEG as the target, photo.jpg is overwritten in place, while
                            // photo.png is written as photo.jpg beside it.
                            val outputFile = if (targetFormat == detectedFormat) {
                                compressionRoot
                            } else {
                                val basePath = compressionRoot.absolutePath.substringBeforeLast(".")
                                File("$basePath.$defaultExtension")
                            }

                            // The working copy is deleted before writing, so when the names differ
                            // only the converted file remains, and when they match the file is
                            // recreated.
                            compressionRoot.delete()
                            outputFile.parentFile?.mkdirs()

                            var stream: FileOutputStream? = null
                            try {
                                stream = FileOutputStream(outputFile.absolutePath)
                                // Output is always compressed at quality 80, and the stream is
                                // flushed and closed even if compress throws.
                                rotatedBitmap.compress(targetFormat, 80, stream)
                            } finally {
                                stream?.flush()
                                stream?.close()
                            }

                            sourceFile = outputFile
                            break
                        } while (false)
                    }

                    // Returns the compressed file in the cache folder, not the original source
                    // file.
                    return sourceFile
                }
            }

            21 -> {
                val fragment = receiver as WishListFragment
                val analyticsEvents = fragment.analyticsEvents
                val product = argument as BaseProduct
                val currencyCode = fragment.currencyRepository.currencyFlow.value
                val settingsManager = analyticsEvents.settingsManager

                // This tracker gets wishlist_id and wishlist_name merged with the product map;
                // with Map plus, product entries replace wishlist entries that use the same key.
                analyticsEvents.webEngageTracker.trackEvent(
                    AnalyticsEvent.WishlistProductAddedToCart,
                    mapOf(
                        Pair("wishlist_id", analyticsEvents.wishlistId),
                        Pair("wishlist_name", settingsManager.storeName)
                    ) + ProductAnalyticsTracker.productToMap(product, null, getSymbolFromConfig(currencyCode))
                )

                // The product parameters use the currency symbol looked up from the current
                // currency code.
                val eventProperties =
                    ProductAnalyticsTracker.buildProductParams(product, null, getSymbolFromConfig(currencyCode))
                val wishlistId = analyticsEvents.wishlistId
                // putAttribute takes the value first and the key second.
                eventProperties.putAttribute(wishlistId, "wishlist_id")

                val name = settingsManager.storeName
                eventProperties.putAttribute(name, "wishlist_name")

                analyticsEvents.moEngageTracker.trackEvent(
                    AnalyticsEvent.WishlistProductAddedToCart,
                    eventProperties
                )

                val jsonWishlistId = analyticsEvents.wishlistId
                val builder = buildJsonObject {
                    // A null wishlist id is sent as an empty string in the JSON event.
                    put("wishlist_id", jsonWishlistId ?: "")
                    put("wishlist_name", settingsManager.storeName)
                }

                // The JSON event gets the raw currency code rather than the symbol, and product
                // fields override the wishlist fields on a shared key.
                analyticsEvents.segmentJitsuTracker.trackEvent(
                    AnalyticsEvent.WishlistProductAddedToCart,
                    JsonObject(
                        builder + ProductAnalyticsTracker.productToJsonObject(
                            product,
                            null,
                            currencyCode
                        )
                    )
                )

                return Unit
            }

            22 -> {
                val fragment = receiver as ProductDetailsFragment

                // Works like branch 3 but uploads to the products repository under the fragment's
                // selected image id.
                val file = (fragment.context as ViewComponentManager.FragmentContextWrapper).copyUriToFile(
                    argument as Uri,
                    fragment.lifecycleScope
                )

                if (file != null) {
                    val viewModel = fragment.viewModel
                    val selectedImageId = fragment.selectedImageId
                    val name = file.name

                    val requestBody = ProductUtils.createMultipartBody(
                        file,
                        file.name,
                        ProductDetailsUploadCallback(fragment, 20)
                    )

                    // Upload errors are passed to ProductErrorHandler, and successful responses go
                    // to ProductResponseHandler with the same view model.
                    viewModel.request(
                        viewModel.productsRepository.uploadFile(file, name, selectedImageId, requestBody),
                        ProductResponseHandler(viewModel, 2)
                    ) { error -> ProductErrorHandler(1, viewModel).handle(error) }

                    val adapter = fragment.adapter
                    val imageId = fragment.selectedImageId

                    val callback = adapter.updateImageOption
                    // The adapter's image option is updated with the local file and the selected
                    // image id read from the fragment.
                    callback?.invoke(file, null, imageId)

                    // onAddToCartClick runs after the image update, and only when a file was
                    // copied.
                    adapter.onAddToCartClick?.invoke()
                }
                return Unit
            }

            23 -> {
                // Replaces the running job with a new one unless another job got stored meanwhile
                val receiverCtx = receiver as CoroutineScope
                val dispatcher = argument as SingleJobRunner
                // The previous job is taken out of the slot, leaving it null, and is handed to the
                // new coroutine's block.
                val canUpdate = dispatcher.currentJob.getAndSet(null)
                val current = dispatcher.currentJob
                val result = receiverCtx.launch(
                    block = DispatchingSuspendLambda(
                        canUpdate,
                        dispatcher,
                        null,
                        23
                    ) as suspend CoroutineScope.() -> Unit
                )
                // Tries to store the new job in the empty slot and returns true on success; it
                // retries only while the slot stays null and returns false once another job has
                // filled it.
                do {
                    if (current.compareAndSet(null, result)) {
                        return true
                    }
                } while (current.get() == null)
                return false
            }

            24 -> {
                val value = receiver as androidx.datastore.core.State<*>
                // True only for a Data state whose version is no newer than the argument's: Data
                // at version 3 against 5 gives true, at 6 against 5 gives false, and any state
                // that is not Data gives false.
                return value is Data<*> && value.version <= (argument as androidx.datastore.core.State<*>).version
            }

            else -> {
                val error = receiver as ApplicationError
                val viewModel = argument as VerificationViewModel
                // Status 422 becomes a LoginFailure carrying the error message, or an empty string
                // when it is null; any other code is shown as a general error message.
                if (error.errorCode == 422) {
                    val errorMessage = error.errorMessage
                    viewModel.launchDelegate(LoginFailure(errorMessage ?: ""))
                } else {
                    viewModel.sendEvent(ShowErrorMessageEvent(error))
                }
                return Unit
            }
        }
    }
}
