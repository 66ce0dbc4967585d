/*
 * Routes many unrelated callbacks through one class: each instance stores a target and an integer
 * kind, and each interface method casts target, and often its argument, to the type that kind
 * implies before forwarding to it. An instance is only useful through the methods that match the
 * kind it was built with. A mismatched target fails its cast with ClassCastException rather than
 * falling back to a default. Several methods ignore kind entirely and always expect one target
 * type. Nothing is shared between calls beyond the two constructor values, so instances can be
 * created per event.
 */
package app.dispatch4

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.dispatch4.FragmentResultCallback as w0
import androidx.media3.common.PlaybackException
import app.bundle.BundleFactory
import app.callbacks3.BaseEvent
import app.dispatch4.LatestResultCallback as ActionHandler
import androidx.core.os.BundleCompat
import results.ImagePickCallback
import loyalty.HowToEarnClickHandler
import app.map.MapFragmentCallback
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime as AnalyticsTimestamp
import app.media.analytics.PlaybackStatsTracker
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import app.media.container.SeiPayloadConsumer
import app.media.extractor.CaptionUtils
import app.media.player.FrameCounters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.LoadEventInfo as LoadInfo
import androidx.media3.exoplayer.source.MediaLoadData as MediaLoadInfo
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ParsableByteArray as ByteData
import androidx.media3.common.util.ListenerSet.Event as ListenerEvent
import app.navigation.NavigationHelper
import app.navigation.listeners.EmptyValue
import app.products.category.CartLoadCallback
import app.reflect.ReflectionUtils
import app.refresh.RefreshCallback
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes
import search.SearchFragmentHandler
import search.SearchQrTitleCoroutine
import app.util4.PermissionAndFileUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingAccess
import app.dispatch4.GsonObjectConstructor as n_2
import com.huawei.location.gwi.CarGwiFileManager
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.e_2
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.MapLocation
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.SmartlookBridgeBase
import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode
import com.smartlook.sdk.smartlook.core.session.model.UserProperties
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledFuture

/**
 * Shared callback object; [kind] selects what each callback does with [target].
 */
class CallbackDispatcher(val target: Any?, val kind: Int) :
    RefreshCallback, SeiPayloadConsumer, w0, ListenerEvent<Any?>, ImagePickCallback<Any?>,
    lf_2.b_2, OnSuccessListener<Any?>, OnCompleteListener<Any?>, n_2<Any?>, e_2 {

    /**
     * Keeps only mediaLoadInfo and fixes kind at 20, dropping eventTime, loadInfo, error and
     * wasCanceled. Kind 20 is not listed in invoke, so it falls to the else branch there, which
     * copies this MediaLoadData's dataType into a PlaybackStatsTracker.
     */
    constructor(
        eventTime: AnalyticsTimestamp,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
        error: IOException,
        wasCanceled: Boolean
    ) : this(mediaLoadInfo, 20)

    /**
     * Discards eventTime and otherwise behaves like the primary constructor, keeping target and
     * kind exactly as given.
     */
    constructor(eventTime: AnalyticsTimestamp, target: Any?, kind: Int) : this(target, kind)

    /**
     * Kinds 13 to 16 cast target to a Smartlook model type and pass it to the matching
     * SmartlookBase function. Every other kind expects an Exception and uses
     * SmartlookBridgeBase.D0. The returned string comes straight from those calls.
     */
    override fun a(): String {
        return when (kind) {
            13 -> SmartlookBase.O(target as EventTrackingMode)
            14 -> SmartlookBase.I(target as UserProperties)
            15 -> SmartlookBase.B(target as RenderingMode)
            16 -> SmartlookBase.c(target as RecordingMask)
            else -> SmartlookBridgeBase.D0(target as Exception)
        }
    }

    /**
     * Kind 1 goes to CaptionUtils.consume and every other kind to consumeCcData. Both receive the
     * outputs of the target, so target must be a CartLoadCallback whatever the kind.
     */
    override fun consume(presentationTimeUs: Long, buffer: ByteData) {
        when (kind) {
            1 -> CaptionUtils.consume(presentationTimeUs, buffer, (target as CartLoadCallback).outputs)
            else -> CaptionUtils.consumeCcData(presentationTimeUs, buffer, (target as CartLoadCallback).outputs)
        }
    }

    /**
     * Ignores kind: target must be a CarGwiFileManager, and its a function gives the Boolean
     * result for bean.
     */
    override fun c(bean: DownLoadFileBean): Boolean {
        return CarGwiFileManager.a(target as CarGwiFileManager, bean)
    }

    /**
     * Creates a new object by calling the no-argument constructor held in target. Each checked
     * reflection failure becomes an unchecked RuntimeException whose message describes that
     * constructor.
     */
    override fun d(): Any? {
        val noArgsConstructor = target as Constructor<*>
        try {
            return noArgsConstructor.newInstance()
        } catch (e1: InstantiationException) {
            // Reached when the declaring class cannot be instantiated at all, for example when it
            // is abstract.
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(noArgsConstructor) + "' with no args", e1)
        } catch (e1: InvocationTargetException) {
            // Wraps the cause rather than the InvocationTargetException itself, so the stack trace
            // shows what the constructor body threw.
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(noArgsConstructor) + "' with no args", e1.cause)
        } catch (e1: IllegalAccessException) {
            val helper = ReflectionUtils.helper
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e1
            )
        }
    }

    /**
     * Reads the Parcelable stored under "action" and treats it as a BaseEvent; requestKey is not
     * consulted. API 33 and later use the typed BundleCompat lookup, and older levels use the
     * untyped getParcelable. A missing key yields null and is ignored, while a non-BaseEvent value
     * fails the cast.
     */
    override fun i(bundle: Bundle, requestKey: String) {
        when (kind) {
            3 -> {
                val fragment = target as HostEditProfileFragment
                val action = (if (Build.VERSION.SDK_INT >= 33) BundleCompat.getParcelable(bundle, "action", Parcelable::class.java)
                else bundle.getParcelable<Parcelable>("action")) as BaseEvent?
                if (action != null && action == EmptyValue) {
                    // Kind 3 reacts only to EmptyValue. It pops the navigation back stack, then
                    // calls f0 with an empty Bundle and "user_info_updated" on the activity's
                    // supportFragmentManager. With no attached activity, only the pop happens.
                    NavigationHelper.controllerOf(fragment).popBackStack()
                    fragment.activity?.supportFragmentManager?.f0(Bundle(0), "user_info_updated")
                }
            }
            // Kind 10 hands any non-null action to the HostBranchesFragment target.
            10 -> {
                val fragment = target as HostBranchesFragment
                val action = (if (Build.VERSION.SDK_INT >= 33) BundleCompat.getParcelable(bundle, "action", Parcelable::class.java)
                else bundle.getParcelable<Parcelable>("action")) as BaseEvent?
                if (action != null) {
                    fragment.handleAction(action)
                }
            }
            else -> {
                // Every kind other than 3 and 10 lands here, so target must be a HostMenuFragment.
                val fragment = target as HostMenuFragment
                val action = (if (Build.VERSION.SDK_INT >= 33) BundleCompat.getParcelable(bundle, "action", Parcelable::class.java)
                else bundle.getParcelable<Parcelable>("action")) as BaseEvent?
                if (action != null) {
                    fragment.handleAction(action)
                }
            }
        }
    }

    /**
     * o is the object being notified. Kinds 4 to 8 forward a change to a Player.Listener. Kinds 18
     * and 19, and any other kind, update a PlaybackStatsTracker.
     */
    override fun invoke(o: Any) {
        when (kind) {
            4 -> {
                val mediaInfo = target as MediaMetadata
                (o as Player.Listener).onMediaMetadataChanged(mediaInfo)
            }
            5 -> {
                val trackInfo = target as Tracks
                (o as Player.Listener).onTracksChanged(trackInfo)
            }
            6 -> {
                val cueInfo = target as CueGroup
                (o as Player.Listener).onCues(cueInfo)
            }
            // Unlike kind 4, kind 7 holds no metadata snapshot. It reads the player's current
            // mediaMetadata at the moment the listener is notified.
            7 -> {
                val player = target as ExoPlayer
                (o as Player.Listener).onMediaMetadataChanged(player.mediaMetadata)
            }
            8 -> {
                val settings = target as PlaybackParameters
                (o as Player.Listener).onPlaybackParametersChanged(settings)
            }
            18 -> {
                // Overwrites fatalError, so only the latest error is kept on the tracker.
                val error = target as PlaybackException
                (o as PlaybackStatsTracker).fatalError = error
            }
            19 -> {
                val counters = target as FrameCounters
                val tracker = o as PlaybackStatsTracker
                // Adds to running totals across events; for example, a tracker at 3 dropped frames
                // receiving counters with 2 ends at 5.
                tracker.droppedFrames += counters.droppedFrames
                tracker.renderedFrames += counters.renderedFrames
            }
            else -> {
                // Also serves kind 20 from the five-argument constructor. Unlike kind 19, dataType
                // is replaced rather than accumulated.
                val mediaLoadInfo = target as MediaLoadInfo
                val tracker = o as PlaybackStatsTracker
                tracker.dataType = mediaLoadInfo.dataType
            }
        }
    }

    /**
     * The task's outcome is never inspected. Kinds 24 and 25 hand target to
     * FirebaseMessagingAccess, and any other kind cancels a ScheduledFuture with false, so a run
     * already in progress is not interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            24 -> FirebaseMessagingAccess.completeWakefulIntent(target as Intent)
            25 -> FirebaseMessagingAccess.finishBindRequest(target)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Ignores kind: target must be a RatingFragment, and each refresh asks its view model to load
     * ratings again.
     */
    override fun onRefresh() {
        (target as RatingFragment).viewModel.loadRatings()
    }

    /**
     * Ignores kind and passes the success value unchanged to the MapFragmentCallback target.
     */
    override fun onSuccess(o: Any?) {
        (target as MapFragmentCallback).invoke(o)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        // Kinds 11 and 12 treat o as a map from permission name to granted flag. Any other kind
        // forwards o to the function held in the LatestResultCallback target's value.
        when (kind) {
            11 -> {
                val fragment = target as HowToEarnPointsSheetFragment
                val permissionsStatusMap = o as Map<String, Boolean>
                // An empty map also counts as all granted, because containsValue(false) is then
                // false.
                if (!permissionsStatusMap.containsValue(false)) {
                    val latLng = fragment.storeLocation
                    // With no store location, a full grant does nothing.
                    if (latLng != null) {
                        val longitude = latLng.longitude
                        val latitude = latLng.latitude
                        // Latitude comes first, so 30.05 and 31.23 give geo:30.05,31.23.
                        val uri = Uri.parse("geo:$latitude,$longitude")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // Binding the intent to that one package makes resolveActivity return null
                        // when the app is absent, which selects the in-app map sheet below.
                        intent.setPackage("com.google.android.apps.maps")
                        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                            fragment.startActivity(intent)
                        } else {
                            // No maps app installed: show the location in the in-app map sheet
                            val mapFragment = MapFragment()
                            // The sheet is opened read-only and full screen, with a title made of
                            // the localized "show" and "location" words separated by a space.
                            val location = MapLocation(latitude, longitude, "", false)
                            val show = fragment.languageWords.common.elements["show"]
                            val locationWord = fragment.languageWords.common.elements["location"]
                            val title = "$show $locationWord"
                            mapFragment.arguments = BundleFactory.create(
                                "location_details" to location,
                                "is_read_only" to true,
                                "title" to title,
                                "is_full_screen" to true
                            )
                            mapFragment.show(fragment.parentFragmentManager, "MapFragment")
                        }
                    }
                } else {
                    // On any denial, a rationale is shown only while both the binding's root view
                    // and the activity exist; otherwise the result has no visible effect.
                    val root = fragment.binding?.rootView
                    if (root != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            // Receives the fragment's location permission launcher, the root view,
                            // the localized rationale text and a HowToEarnClickHandler of kind 1.
                            PermissionAndFileUtils.showPermissionRationale(
                                activity,
                                fragment.locationPermissionLauncher,
                                root,
                                fragment.languageWords.mobileApp.strings["location_rationale"],
                                HowToEarnClickHandler(fragment, 1)
                            )
                        }
                    }
                }
            }
            12 -> {
                val fragment = target as SearchFragment
                val permissionsStatusMap = o as Map<String, Boolean>
                if (!permissionsStatusMap.containsValue(false)) {
                    // Launches SearchQrTitleCoroutine in the fragment's lifecycle scope, passing
                    // the trailing 3 to CoroutineLauncher.launch unchanged.
                    CoroutineLauncher.launch(LifecycleScopes.of(fragment), null, null, SearchQrTitleCoroutine(fragment, null), 3)
                } else {
                    // Mirrors kind 11, but needs the binding's container and uses the camera
                    // permission launcher and its rationale text.
                    val container = fragment.binding?.container
                    if (container != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            PermissionAndFileUtils.showPermissionRationale(
                                activity,
                                fragment.cameraPermissionLauncher,
                                container,
                                fragment.languageWords.mobileApp.strings["get_camera_permission"],
                                SearchFragmentHandler(fragment, 7)
                            )
                        }
                    }
                }
            }
            else -> {
                ((target as ActionHandler).value as (Any?) -> Unit).invoke(o)
            }
        }
    }
}
