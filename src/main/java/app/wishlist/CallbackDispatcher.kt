/*
 * Adapts one object to many listener and factory interfaces from Jetpack, Media3, CameraX,
 * Firebase, Play services, Retrofit and OkHttp. Each callback casts target to the type its work
 * needs and forwards to it, and attachCompleter, onActivityResult and onRefresh also pick a branch
 * by mode. Apart from onGenerated, which does nothing, every callback needs the instance built
 * with a target of the matching type; a mismatch shows up as a ClassCastException on the first
 * call. The file-level suppression lets the code reach members such as mExecutor and
 * mImageRingBuffer that Kotlin's visibility checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wishlist

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.ZslControlImpl
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.Logger
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.Util
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.io.Closeable
import retrofit2.Converter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebChromeClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.palette.graphics.Palette
import app.customfield.CustomFieldsSheetHandler as CustomFieldsSheetCallback
import app.ui.binding.CustomFieldsBinding
import app.ui.binding.FragmentRegistrationWebViewBinding as RegistrationWebViewBinding
import app.callbacks3.BaseEvent
import app.util4.PermissionAndFileUtils as PermissionUtils
import app.utils.FileDownloadUtils
import com.adjust.sdk.OnIsEnabledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.gson.JsonSyntaxException
import com.moengage.cards.ui.CategoryFragment
import app.callbacks3.FunctionObserverAdapter
import app.campaign2.LazyMessage
import app.cards.CardInstanceRegistry
import app.lambdas4.SwitchLambda
import app.logger.Logger3
import app.models.SdkInstance
import app.registry.ThreadUtils
import app.sync.InstanceRegistry
import app.sync.SyncType
import storage.CardsRepository
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.features.store.wishList.WishListFragment
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.ResponseBody

// One callback object for several listener interfaces; mode selects the handler and target its receiver.
class CallbackDispatcher(
    private val target: Any,
    private val mode: Int,
) : FragmentResultListener, BinarySearchSeeker.SeekTimestampConverter, Converter<ResponseBody, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    ImageReaderProxy.OnImageAvailableListener, ComponentFactory<Any?>, OnIsEnabledListener, ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener,
    OnSuccessListener<Any?>, OnCompleteListener<Any?>, EventListener.Factory, Palette.PaletteAsyncListener {

    /** Mode 10 receives the palette of an image PaletteImageTarget loaded; the first commit gives it no handler. */
    override fun onGenerated(palette: Palette?) = Unit

    /**
     * CallbackToFutureAdapter calls this once while building the future, and the returned string
     * becomes that future's debug tag. Mode 3 runs the camera control's updateConfig on the
     * control's own executor with the completer, so the future settles when that update does. Any
     * other mode only stores the completer in the listener, which completes it later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (mode) {
            3 -> {
                val sessionConfigOwner = target as Camera2CameraControl
                @Suppress("UNCHECKED_CAST")
                sessionConfigOwner.mExecutor.execute { sessionConfigOwner.updateConfig(completer as CallbackToFutureAdapter.Completer<Void>) }
                return "updateSessionConfigAsync"
            }
            else -> {
                val requestListener = target as RequestMonitor.RequestCompleteListener
                @Suppress("UNCHECKED_CAST")
                requestListener.mStartRequestCompleter = completer as CallbackToFutureAdapter.Completer<Void>
                return "RequestCompleteListener[$requestListener]"
            }
        }
    }

    /**
     * Wraps another Retrofit converter so that a malformed JSON body yields null instead of an
     * error. A null from the wrapped converter still fails on the non-null assertion, and that
     * error is not caught here.
     */
    override fun convert(value: ResponseBody): Any? {
        @Suppress("UNCHECKED_CAST")
        val converter = target as Converter<ResponseBody, Any?>
        val body = value
        return try {
            converter.convert(body)!!
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Mode 9 delivers a WebView file-chooser result to the waiting callback. Other modes treat the
     * result as a permission map from a multiple-permissions request on the custom-fields sheet.
     */
    override fun onActivityResult(result: Any?) {
        when (mode) {
            9 -> {
                val fragment = target as RegistrationWebViewFragment
                val activityResult = result as ActivityResult
                val binding = fragment.binding as RegistrationWebViewBinding?
                if (binding != null) {
                    val webView = binding.webView
                    if (webView != null) {
                        val filePathCallback = webView.fileCallback
                        // parseResult turns the activity's result code and intent into the value
                        // the pending WebView callback expects.
                        filePathCallback?.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
                        )
                        // Cleared after delivery so a later result cannot reach the same callback
                        // a second time.
                        webView.fileCallback = null
                    }
                }
            }
            else -> {
                val fragment = target as CustomFieldsSheetFragment
                @Suppress("UNCHECKED_CAST")
                val permissionsStatusMap = result as Map<String, Boolean>
                // A single denial triggers a new request. For example, {read=true, write=false}
                // asks again for the storage permissions, while {read=true, write=true} proceeds
                // to the download. An empty map counts as all granted.
                if (permissionsStatusMap.containsValue(false)) {
                    val binding = fragment.binding as CustomFieldsBinding?
                    if (binding != null) {
                        val anchor = binding.rootLayout
                        if (anchor != null) {
                            val activity = fragment.activity
                            if (activity != null) {
                                val message = fragment.getString(2132083697)
                                // Shows the fragment's message anchored to the sheet's root
                                // layout, and reports back through the sheet handler in mode 1.
                                PermissionUtils.requestPermissions(
                                    activity,
                                    FileDownloadUtils.storagePermissions,
                                    anchor,
                                    message,
                                    CustomFieldsSheetCallback(fragment, 1)
                                )
                            }
                        }
                    }
                } else if (fragment.subtitle.length > 0) {
                    // The download only starts when subtitle is non-empty, and its outcome is
                    // reported to the sheet handler in mode 0.
                    FileDownloadUtils.download(
                        fragment.subtitle,
                        fragment.requireContext(),
                        CustomFieldsSheetCallback(fragment, 0)
                    )
                }
            }
        }
    }

    /**
     * Converts a time in microseconds to a sample index and clamps it to the stream's valid range.
     * For example, 2,500,000 µs at 44,100 Hz gives 110,250, and with 100,000 total samples the
     * result is clamped to 99,999.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val seekSource = target as FlacStreamMetadata
        return Util.constrainValue(timeUs * seekSource.sampleRate / 1000000L, 0L, seekSource.totalSamples - 1L)
    }

    /**
     * Every call receives the same listener instance, so that listener sees the events of all
     * calls, including concurrent ones.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Keeps only the newest frame, which acquireLatestImage returns after dropping older ones. A
     * null result means no frame is ready and nothing is queued.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val zslControl = target as ZslControlImpl
        try {
            val image = imageReader.acquireLatestImage()
            if (image != null) {
                zslControl.mImageRingBuffer.enqueue(image)
            }
        } catch (e: IllegalStateException) {
            // The failure is logged and the frame skipped, so one failed acquisition does not end
            // image delivery.
            Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    /**
     * Every request key is handled alike: the bundle's "child_cation" entry is read and passed to
     * the wish list as an action. From API 33 the typed getParcelable overload is used. A missing
     * entry is ignored, and a parcelable that is not a BaseEvent throws at the cast.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = target as WishListFragment
        val action = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("child_cation", Parcelable::class.java)
            } else {
                bundle.getParcelable<Parcelable>("child_cation")
            }
            ) as BaseEvent?
        if (action != null) {
            fragment.onAction(action)
        }
    }

    /**
     * Depends on the display component being first in the registrar's list; an empty list makes
     * first() throw.
     */
    override fun create(container: ComponentContainer): Any? {
        // The registrar's display component, built from the container as the registrar builds it.
        return (target as FirebaseInAppMessagingDisplayRegistrar).components.first().factory.create(container)
    }

    /**
     * Runs on success, failure and cancellation alike, and closes the target without looking at
     * the task's result.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as Closeable).close()
    }

    override fun onIsEnabledRead(isEnabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Boolean, Any?>).invoke(isEnabled)
    }

    override fun onRefresh() {
        when (mode) {
            6 -> {
                val fragment = target as BrandDetailsFragment
                // Resets pagination to the first page before reloading the brand's products.
                fragment.viewModel.pagination.currentPage = 1
                fragment.viewModel.loadProducts(fragment.brandId)
            }
            else -> {
                val fragment = target as CategoryFragment
                val sdkInstance = fragment.sdkInstance
                // The message lambda is passed rather than a built string, so the text is only
                // produced if the logger uses it.
                Logger3.log(sdkInstance.logger, 0, null, null, { "${fragment.logTag} onRefresh() : " }, 7)
                val model = fragment.viewModel
                val repository = model.repository
                val context = repository.context as Context
                val appId = (repository.sdkInstance as SdkInstance).instanceMeta.instanceId
                val listener = CardsRepository.SyncListener(repository)
                val instance = InstanceRegistry.getInstanceById(appId)
                // Syncs only when an SDK instance is registered under this id. Otherwise the
                // listener is still handed null on the main thread, so the refresh gets a
                // completion either way.
                if (instance != null) {
                    CardInstanceRegistry.getCardHandler(instance).syncCards(context, SyncType.PULL_TO_REFRESH, listener, null)
                } else {
                    Logger3.log(1, null, null, LazyMessage(6), 6)
                    ThreadUtils.getMainHandler().post { listener.handle(null) }
                }
                val liveData: LiveData<*> = repository.syncCompleted as MutableLiveData<*>
                // Earlier observers are removed first; otherwise each pull-to-refresh would add
                // another observer and the handler would run once per past refresh.
                liveData.removeObservers(fragment.viewLifecycleOwner)
                @Suppress("UNCHECKED_CAST")
                liveData.observe(fragment.viewLifecycleOwner, FunctionObserverAdapter(SwitchLambda(fragment, 14) as (Any?) -> Any, 0))
            }
        }
    }

    /**
     * Both branches do the same thing: the task's result is passed to the target function.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            13 -> (target as Function1<Any?, Any?>).invoke(result)
            else -> (target as Function1<Any?, Any?>).invoke(result)
        }
    }
}
