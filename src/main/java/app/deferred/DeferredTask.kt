/*
 * Implements a single Function0 whose invoke picks its body by the integer kind, so one class can
 * stand in for many deferred lambdas. Most branches cast argument, and sometimes receiver, to a
 * fixed type and build a log message only when invoke runs. Two branches return objects built over
 * an X509 trust manager: a certificate chain cleaner and an OkHttpClient. Others trigger UI work
 * and return Unit. Callers must pair each kind with the receiver and argument types its branch
 * casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deferred

import campaign.CampaignPayload
import app.inapp.InAppCampaign
import app.inapp.CampaignFailure
import app.homepage.LoadProductSectionLambda
import app.testinapp.TestInAppBatch
import app.testinapp.TestInAppEvent
import app.data.DataMapBuilder
import rttcampaign.CampaignProcessor
import app.campaign.TriggerCampaign
import app.tracking.model.DeviceAddResponse
import app.tracking.model.PayloadRequest
import app.log.storage.FolderHandler
import encryption.EncryptionMode
import database.DatabaseHelper
import testinapp.MetaState
import app.models.EventData
import app.state.CardSyncListener
import app.home.sections.ProductsSectionViewHolder
import app.home.sections.ProductsCarouselViewHolder
import com.appmattus.certificatetransparency.internal.verifier.CertificateTransparencyBase as CleanerConfig
import com.appmattus.certificatetransparency.internal.verifier.CertificateTransparencyProvider as PreferredProvider
import com.appmattus.certificatetransparency.internal.utils.MaxSizeInterceptor as HttpInterceptor
import coroutines.CoroutineLauncher
import app.models.AttributeData2
import app.models.DeviceType
import android.util.DisplayMetrics
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleaner
import com.moengage.rtt.internal.RttIntentService
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.models.HomePageModel
import java.security.KeyStore
import java.security.Security
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Ref
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform

/**
 * Shared lambda body selected by [kind]: builds deferred log messages,
 * trust-manager-backed objects and a few UI callbacks from [receiver] and [argument].
 */
class DeferredTask(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {
    /**
     * Nothing is checked at construction, so a mismatched type shows up only here as a
     * ClassCastException, and non-null casts also throw on null. Any kind not listed, including
     * negatives, falls to the last branch, which allows a null MetaState and then prints null for
     * the id.
     */
    override fun invoke(): Any? = when (kind) {
        // For example, metrics of 1080 by 2340 produce "width: 1080 height: 2340".
        0 -> { val m = argument as DisplayMetrics;
            """RichPush_6.2.1_TemplateHelper scaleBitmap() : Device dimensions: width: ${m.widthPixels} height: ${m.heightPixels}""" }
        1 -> "RichPush_6.2.1_TimerTemplateBuilder checkAndAddChronometer(): format: ${argument as String}"
        2 -> {
            // A null receiver falls back to the default trust manager. The factory is initialised
            // with a null KeyStore, which loads the system trust store, and first throws
            // NoSuchElementException if no X509TrustManager comes back.
            val trustManager = (receiver as X509TrustManager? ?: TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .first { it is X509TrustManager } as X509TrustManager)
            val cfg = argument as CleanerConfig
            // A factory set on the config wins. When that factory is absent or returns null, the
            // default cleaner for the same trust manager is used.
            cfg.certificateChainCleanerFactory?.get(trustManager) ?: CertificateChainCleaner.get(trustManager)
        }
        3 -> "InApp_9.2.1_InAppAppStateObserver onStateChange() : ${argument as EventData}"
        4 -> "RichPush_6.2.1_RichNotificationUserStateObserver onStateChange() : ${argument as CardSyncListener}"
        5 -> run { val model = receiver as HomePageModel?
            val holder = argument as ProductsSectionViewHolder
            // The status is set to SHIMMER before showLoading, so the holder draws the loading
            // state from the updated model. A null model skips both the loading state and the
            // reload.
            if (model != null) { model.status = HomePageModel.SectionStatus.SHIMMER; holder.showLoading(model)
                val viewModel = holder.viewModel
                CoroutineLauncher.launch(viewModel, null, null, LoadProductSectionLambda(null, viewModel, null), 3) }
            Unit }
        // This runs the same reload as kind 5 but leaves the model's status and the loading view
        // untouched.
        6 -> run { val model = receiver as HomePageModel?
            val holder = argument as ProductsCarouselViewHolder
            if (model != null) { val viewModel = holder.viewModel
                CoroutineLauncher.launch(viewModel, null, null, LoadProductSectionLambda(null, viewModel, null), 3) }
            Unit }
        7 -> "InApp_9.2.1_InAppRepository processCampaignsFailure() : Error: ${argument as CampaignFailure}"
        8 -> "InApp_9.2.1_InAppRepository updateCampaignStateForControlGroup() : Updating campaign state for id: ${argument as String}"
        9 -> {
            val builder = OkHttpClient.Builder()
            val trustManager = (receiver as X509TrustManager? ?: run {
                val algorithm = TrustManagerFactory.getDefaultAlgorithm()
                // Providers whose class is PreferredProvider are skipped, so the trust manager
                // comes from the next provider registered for this algorithm. If no such provider
                // exists, first throws.
                Security.getProviders("TrustManagerFactory.$algorithm").first { it::class.java != PreferredProvider::class.java }
                    .let { TrustManagerFactory.getInstance(algorithm, it.name) }
                    .apply { init(null as KeyStore?) }
                    .trustManagers
                    .first { it is X509TrustManager } as X509TrustManager
            })
            // The trust manager is passed together with the socket factory built from it, so the
            // client's certificate checks match the factory.
            builder.sslSocketFactory(Platform.get().newSslSocketFactory(trustManager), trustManager)
            // Only this one ConnectionSpec is allowed, which replaces OkHttp's default list.
            builder.connectionSpecs(listOf(argument as ConnectionSpec))
            builder.addInterceptor(HttpInterceptor())
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            // With null, the client keeps no HTTP response cache.
            builder.cache(null)
            builder.build()
        }
        10 -> "Core_DataTrackingHandler trackWhitelistedEventIfRequired() : Cannot track event ${argument as String}, not whitelisted."
        11 -> "InApp_9.2.1_Marshaller testInAppBatchToContentValues(): ${argument as TestInAppBatch}"
        12 -> "InApp_9.2.1_Marshaller testInAppEventToContentValues(): ${argument as TestInAppEvent}"
        13 -> "RTT_4.1.0_EventProcessor processEvent() : event: ${argument as DataMapBuilder}"
        14 -> "RTT_4.1.0_EventProcessor processEvent() : Trigger Events: ${(argument as CampaignProcessor).trigger.events as Set<*>}"
        15 -> "RTT_4.1.0_EventProcessor processEvent() : Eligible campaign ${argument as TriggerCampaign}"
        16 -> run { val s = receiver as RttIntentService; "${s.d} onHandleIntent() : Action ${argument as String}" }
        17 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : ${argument as DeviceAddResponse}"
        // The request payload is cast to InAppCampaign, so any other payload type throws before
        // the message is built.
        18 -> "InApp_9.2.1_ApiManager uploadStats() : ${((argument as PayloadRequest).payload as InAppCampaign).data}"
        19 -> "InApp_9.2.1_ApiManager appendDeviceTypeIfRequired(): Appending Device Type - ${argument as DeviceType} to the request"
        20 -> "InApp_9.2.1_ApiManager appendOSTypeIfRequired(): Appending OS Type - ${argument as String} to the request"
        21 -> run { val f = receiver as RatingDetailsFragment; val s = argument as EditReviewSheetFragment
            // The order's rating details are reloaded with the flag true, and then the sheet
            // closes. dismissAllowingStateLoss avoids the exception that dismiss throws once the
            // host's state has been saved.
            f.getViewModel().getOrderRatingDetails(f.getOrderId(), true); s.dismissAllowingStateLoss() }
        22 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : Attribute: ${argument as AttributeData2}, shouldIgnore cached value: false"
        23 -> "Core_EncryptionHandler onStorageEncryptionDisabled() : Storage Encryption is disabled," +
            " will clear the shared pref: ${argument as EncryptionMode}"
        24 -> "${(receiver as FolderHandler).tag} createBaseFolderIfRequired() : Creating base folder ${argument as String}"
        25 -> "Core_MigrationHandler getCurrentSharedPreference(): currentState = ${argument as EncryptionMode}"
        26 -> "InApp_9.2.1_ShowTestInApp displayTestInAppIfPossible() : payload: ${argument as CampaignPayload}"
        // The IntRef is read when the message is built, so the message shows its value at that
        // moment, not its value when the task was created.
        27 -> "${(receiver as DatabaseHelper).tag} onUpgrade() : upgrading to ${(argument as Ref.IntRef).element}"
        28 -> "${(receiver as DatabaseHelper).tag} copyUniqueIdToPreference() : ${argument as String}"
        else -> "InApp_9.2.1_TestInAppHelper syncAndTerminateSession() : Test InApp Session Terminated for ${(argument as MetaState?)?.campaignId}"
    }
}
