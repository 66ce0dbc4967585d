/*
 * Hosts the main screen and turns the view model's events into screen and SDK actions. onCreate
 * paints the status bar and sends each value of mainViewModel.event through dispatchAction. Once
 * the activity is started it asks the view model for its start-up actions, and it launches three
 * start-up tasks. dispatchAction is one switch over event types: it creates notification channels,
 * requests permission, starts the attribution, push and analytics SDKs from the store settings,
 * navigates the subhost and shows toasts or sheets. The companion's link helpers and the error
 * handling hand results to fragments through the "deep_linking" and "generate_new_cart" fragment
 * results. The lateinit fields, settingsManager above all, must be assigned before any event that
 * reads them arrives.
 */
package com.elmerio.features.mainActivity

import app.continuations.MainStartupTask
import analytics.ProductAnalyticsTracker
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.lifecycle.viewModelScope
import attribution.AppsFlyerStartListener
import app.work.dispatch.DispatchTask
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.MoEngage
import com.elmerio.R
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.models.DeepLinking
import com.elmerio.models.LanguageWords
import com.elmerio.models.NotificationAlert
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.utils.AppConfig
import com.elmerio.views.CustomToast
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import configurators.SegmentConfigurator
import com.moengage.core.DataCenter
import app.deeplink.DeepLinkParser
import delegates.ViewModelDelegate
import app.inapp3.SdkInstanceRegistry
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowSuccessMessageEvent
import inapp.InAppHelper
import app.sync.InstanceRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecyclecallbacks.AdjustLifecycleCallbacks
import logging.SdkLogger
import inapp.InAppLogMessage
import main.AppUpdatedEvent
import app.continuations.BaseMainActivity
import app.continuations.CreateNotificationsChannel
import app.continuations.InAppNotificationHandler
import main.InitAdjustEvent
import main.InitAppsFlyerEvent
import main.InitMoEngageEvent
import main.InitSegmentEvent
import main.InitWebEngageEvent
import app.continuations.LogoutEvent
import app.continuations.CheckoutEvent
import actions.LoginRequiredAction
import app.continuations.NotificationClickListener
import app.continuations.OpenEditProfileEvent
import main.OpenSearchEvent
import app.continuations.PermissionResultCallback
import app.continuations.PushNotificationHandler
import main.RequestNotificationPermissionEvent
import main.ShowDeleteAccountEvent
import app.continuations.ShowForceUpdateEvent
import main.StartupEvent
import app.continuations.StatusBarInsetsListener
import modes.SdkMode
import androidx.navigation.Navigation
import nudge.NudgePosition as DisplayPosition
import permissions.NotificationPermissionRequester
import app.dispatch2.PushHelper
import app.dispatch2.PushHelperLogMessage as PushLogMessage
import com.moengage.pushbase.MoEPushHelper
import pushconfig.FcmConfiguration
import pushconfig.NotificationMetaConfig
import pushconfig.SdkModeConfig
import pushconfig.TokenRegistrationConfig
import com.onesignal.OneSignal
import app.userstore.AdCloseInRepository
import app.userstore.DataStoreManager
import app.userstore.FavoriteIdsStore
import app.userstore.IdsRepository
import app.userstore.UserFavoritesRepository
import app.userstore.UserPreferencesRepository
import segmentanalytics.SegmentAnalytics
import segmentanalytics.SegmentConfiguration
import com.segment.analytics.kotlin.core.platform.plugins.logger.ConsoleLogger
import com.segment.analytics.kotlin.android.plugins.AndroidContextPlugin as DeviceContextPlugin
import com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin as LifecyclePlugin
import app.util4.PushAndCrashConfigurator
import settings.NotificationIcons
import app.util4.StoreSettingsReader
import app.ui.ToastType
import app.tracking2.AdjustTracker
import app.tracking2.AnalyticsEvent
import app.tracking2.OneSignalUserSync
import app.tracking2.UserAttributesTracker
import app.tracking2.SegmentContextPlugin
import app.tracking2.SegmentTracker
import app.tracking2.WebEngageUserTracker

/** The push module's set-up after the SDK starts: its default notification channel. */
private fun PushHelper.Companion.setUp(context: Context) =
    MoEPushHelper.getInstance().setUpNotificationChannels(context)

class MainActivity: BaseMainActivity() {
    
    // handleDeepLink strips this prefix from a link's host before it decodes and parses the rest.
    val deepLinkPrefix = "w://p/open_url_in_browser/"
    
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions the
    // request array is empty.
    val notificationPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        emptyArray()
    }
    
    // Read by the error toasts; reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var languageWords: LanguageWords
    
    lateinit var  appStateHolder: UserPreferencesRepository
    
    // Supplies the store settings that the link, AppsFlyer, MoEngage, WebEngage and Adjust paths
    // read, so it must be assigned before those events or links arrive.
    lateinit var  settingsManager: StoreSettingsReader
    
    lateinit var  paymentTracker: IdsRepository
    
    lateinit var  cartTracker:  FavoriteIdsStore
    
    lateinit var  userTracker: UserFavoritesRepository
    
    lateinit var  notificationTracker: AdCloseInRepository
    
    lateinit var  remoteConfigTracker: DataStoreManager
    
    lateinit var  sessionTracker: ProductAnalyticsTracker
    
    lateinit var  webEngageTracker: WebEngageUserTracker
    
    lateinit var  pushTracker: AnalyticsEvent
    
    lateinit var  eventTracker: SegmentContextPlugin
    
    lateinit var  adjustTracker: AdjustTracker
    
    lateinit var  segmentTracker: SegmentTracker

    lateinit var  oneSignalTracker: OneSignalUserSync

    lateinit var  moEngageTracker: UserAttributesTracker
    
    // Registered as a property initializer, so the registration happens during construction,
    // before the activity reaches STARTED, as the result API requires.
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))
    
    // The view model is scoped to this activity's store: the first read creates it, and later
    // reads, including those after a configuration change, return the same instance.
    val viewModelDelegate = androidx.lifecycle.ViewModelLazy(MainViewModel::class,
        { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    
    // The store exists only once the activity is attached to its application, so this must not be
    // read before onCreate.
    val mainViewModel: MainViewModel get() = viewModelDelegate.value as MainViewModel
    
    // The lazy value is true, so OpenSearchEvent navigates to searchFragment rather than
    // searchSheetFragment.
    val isLargeScreen by lazy {  true  }
    
    companion object {
        /** No intent flags. */
        const val NO_FLAGS = 0

        /**
         * Sends the link to the listener for "deep_linking". If the host lacks the prefix,
         * removePrefix leaves it whole, and the whole host is still decoded and parsed. If the
         * host is exactly the prefix, nothing is left and nothing is sent.
         */
        @JvmStatic
        fun handleDeepLink(activity: MainActivity, host: String) {
            
            val finalUrl  = host.removePrefix(activity.deepLinkPrefix)
            
            if (finalUrl.isNotEmpty()){
                // The link after the prefix arrives percent-encoded, so it is decoded once before
                // Uri.parse reads it.
                val decodedFinalUrl = Uri.decode(finalUrl)
                val uri = Uri.parse(decodedFinalUrl)
                
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // A null from the parser means the link matched no screen, and then no fragment
                // result is sent.
                DeepLinkParser.parseDeepLink(activity, intent)?.let { deepLinking ->
                    activity.supportFragmentManager.setFragmentResult("deep_linking", bundleOf("deep_linking" to deepLinking))
                }
                
            }
        }
        
        /**
         * A typed alert skips link parsing and sends DeepLinking(type, id), with an id of 0 when
         * none is given. An untyped alert falls back to its url.
         */
        @JvmStatic
        fun handleNotificationAlert(activity: MainActivity, data: NotificationAlert) {
            data.additionalData?.type?.let { type ->
                activity.supportFragmentManager.setFragmentResult("deep_linking",
                    bundleOf("deep_linking" to DeepLinking(type, data.additionalData?.id ?: 0L)))
            } ?: run {
                // The url is written into the activity's own intent because parseDeepLink reads
                // that intent. An alert with no url leaves the intent with null data.
                activity.intent.data = data.additionalData?.url?.toUri()
                // Only maintenance == true blocks the parse; a null settings model or a null flag
                // lets the link through.
                if (activity.settingsManager.settingsModel?.maintenance != true) {
                    DeepLinkParser.parseDeepLink(activity, activity.intent)?.let { deepLinking ->
                        activity.supportFragmentManager.setFragmentResult("deep_linking", bundleOf("deep_linking" to deepLinking))
                    }
                }
            }
        }
    }
    
    // Builds the screen, connects the event stream and starts the start-up work.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val statusBarColor = getColor(R.color.background_body)
        val decorView = window.decorView
        
        // Set status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // From API 35 the window ignores statusBarColor, so the colour is painted by the
            // insets listener. requestApplyInsets makes that listener run now instead of waiting
            // for the next insets change.
            decorView.setOnApplyWindowInsetsListener(StatusBarInsetsListener(statusBarColor))
            ViewCompat.requestApplyInsets(decorView)
        } else {
            // Fallback for older Android versions
            window.statusBarColor = statusBarColor
        }
        
        // The observer is bound to this lifecycle, so events reach dispatchAction only while the
        // activity is started. A new observer is also given the last value already set, and null
        // values are skipped.
        mainViewModel.event.observe(this) { event ->
            event?.let { e ->
                    dispatchAction(e)
                }}
        
        // If the activity is destroyed before it starts, this coroutine is cancelled and
        // dispatchStartUpActions never runs.
        lifecycleScope.launch {
            // Once started: the observer above then takes each start-up event as it is set.
            withStarted { mainViewModel.dispatchStartUpActions() }
        }
        // The start-up steps that need the activity: loyalty points (0), the settings and the launch
        // link or notification (2), and the delayed loads, update and review checks (3).
        for (phase in intArrayOf(0, 2, 3)) {
            // Each phase gets its own coroutine on the main thread, so the phases interleave at
            // their suspension points instead of running one after another.
            lifecycleScope.launch { MainStartupTask(this@MainActivity, phase).run() }
        }
    }
    
    /** The view model's state and message streams reach dispatchAction as its events do. */
    fun observeEvents() {
        // Each call adds a fresh pair of observers, so calling this twice dispatches every state
        // and message twice.
        mainViewModel.state.observe(this) { it?.let(::dispatchAction) }
        mainViewModel.message.observe(this) { it?.let(::dispatchAction) }
    }

    // Handles a link or notification that arrives while the activity already exists.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as handleNotificationAlert's, see this
        // intent instead of the one that launched the activity.
        setIntent(intent)
        lifecycleScope.launch {
            // The down-time check finishes before the link is handled, because both run one after
            // the other in the same coroutine.
            mainViewModel.launchDownTimeCheck(intent)
            // Outside maintenance, a link that reaches the open app goes to the tab host as a launch link does.
            app.callbacks.SuspendBlock(this@MainActivity, intent, 29).run()
        }
    }
    
    // Starts WebEngage analytics, which onStop stops, then shows any pending in-app message and
    // nudge.
    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().start(this)
        
        // Show pending in-app messages for the default SDK instance
        val inAppHelper = InAppHelper.instance ?: synchronized(InAppHelper::class.java) {
            // The second null check runs under the class lock, so two callers that both saw no
            // instance still create only one helper.
            val helper = InAppHelper.instance ?: InAppHelper(0)
            InAppHelper.instance = helper
            helper
        }
        val defaultInstance = InstanceRegistry.defaultInstance
        if (defaultInstance == null) {
            // Without a default SDK instance there is nothing to show, so the miss is only logged.
            SdkLogger.print(message = InAppLogMessage(inAppHelper, 24))
        } else {
            SdkInstanceRegistry.forInstance(defaultInstance).showInAppIfEligible(this)
        }
        
        // Show pending nudges for the default SDK instance
        val nudgeHelper = InAppHelper.instance ?: synchronized(InAppHelper::class.java) {
            val helper = InAppHelper.instance ?: InAppHelper(0)
            InAppHelper.instance = helper
            helper
        }
        val nudgeInstance = InstanceRegistry.defaultInstance
        if (nudgeInstance == null) {
            SdkLogger.print(message = InAppLogMessage(nudgeHelper, 23))
            // This return ends onStart early, so no nudge is shown while no default instance
            // exists.
            return
        }
        SdkInstanceRegistry.forInstance(nudgeInstance).showNudge(this, DisplayPosition.ANY)
    }
    
    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this) }
    
    
    // Routes one event to its handler. Any event type not listed falls to the empty else branch
    // and is ignored.
    fun dispatchAction(action: BaseEvent) {
        when(action) {
            is CreateNotificationsChannel -> {
                // Only sounds with a non-empty soundUrl become channels; each channel uses its
                // channelId as its id, name and description.
                action.channels.forEach { customSound: AppData.NotificationsSound ->
                    if (!customSound.soundUrl.isNullOrEmpty()) {
                        // A channel that already exists keeps its sound and importance when it is
                        // created again, so a new sound needs a new channel id.
                        val channel = NotificationChannel(customSound.channelId, customSound.channelId, NotificationManager.IMPORTANCE_HIGH).apply {
                            description = customSound.channelId
                        }
                        
                        // Set sound from res/raw
                        val soundUri = if (customSound.useDefaultSound == false) "android.resource://${packageName}/raw/${customSound.channelId}".toUri()
                        else null
                        
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                        
                        soundUri?.let { channel.setSound(it, audioAttributes) }
                        
                        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(channel)
                    }
                }
            }
            
            is RequestNotificationPermissionEvent -> permissionLauncher.launch(notificationPermissions)
            
            is InitAppsFlyerEvent -> {
                // The app id is read through the nested settings chain; a missing link at any
                // level gives null.
                val appsFlayerId = settingsManager.settingsModel?.externalServices?.addonAppsFlayer?.services?.addonAppsFlayer?.appID
                // A missing or blank id, for example a string of spaces only, stops the SDK
                // instead of leaving it running.
                if (appsFlayerId != null && appsFlayerId.isNotBlank()) {
                    AppsFlyerLib.getInstance().init(appsFlayerId, null, this)
                    AppsFlyerLib.getInstance().start(this, appsFlayerId, AppsFlyerStartListener(this, 14))
                } else
                    AppsFlyerLib.getInstance().stop(true, this)
            }
            
            is OpenEditProfileEvent -> {
                Navigation.findNavController(this, R.id.subhost)
                    .navigate(R.id.editProfileSheetFragment, bundleOf("is_cancelable" to true, "is_update_phone" to action.isUpdatePhone))
            }
            
            
            // A screen whose step needs a signed-in customer (TypedCreator's CheckoutEvent, which the loyalty prize
            // sent as CheckoutEvent.loginRequired) sends a guest to the login screen, as a link that needs one goes.
            is CheckoutEvent -> Navigation.findNavController(this, R.id.subhost).navigate(LoginRequiredAction)

            is ShowForceUpdateEvent -> {
                // A false flag does nothing; it does not dismiss a sheet that is already showing.
                if (action.showForceUpdate) {
                    ForceUpdateSheetFragment().show(supportFragmentManager, ForceUpdateSheetFragment::class.java.simpleName)
                }
            }
            
            is AppUpdatedEvent -> {
                // Runs on lifecycleScope, so the work is cancelled if the activity is destroyed
                // first.
                lifecycleScope.launch {
                    mainViewModel.onAppUpdated() }
            }
            
            is InitMoEngageEvent -> {
                // Without MoEngage keys no part of this branch runs: no SDK start, no channel
                // set-up and no token listener.
                if (settingsManager.moEngageKeys != null) {
                    val application = application
                    val appId = settingsManager.moEngageKeys?.appId ?: ""
                    val dataCenter = settingsManager.moEngageKeys?.dataCenter ?: ""
                    val serverRegion = if (dataCenter.isEmpty()) {
                        DataCenter.DATA_CENTER_1
                    } else {
                        // The region is taken from the last two characters of the last
                        // dash-separated part. For example, "dc-02" gives "02" and DATA_CENTER_2.
                        // "dc-3" gives "3", which matches no case, so it falls back to
                        // DATA_CENTER_1.
                        when (dataCenter.split("-").last().takeLast(2)) {
                            "01" -> DataCenter.DATA_CENTER_1
                            "02" -> DataCenter.DATA_CENTER_2
                            "03" -> DataCenter.DATA_CENTER_3
                            "04" -> DataCenter.DATA_CENTER_4
                            "05" -> DataCenter.DATA_CENTER_5
                            "06" -> DataCenter.DATA_CENTER_6
                            else -> DataCenter.DATA_CENTER_1
                        }
                    }
                    val builder = MoEngage.Builder(application, appId, serverRegion)
                    // Both icon slots get the same icon from NotificationIcons.
                    val notificationConfig = NotificationMetaConfig(
                        NotificationIcons.getIcon(this), NotificationIcons.getIcon(this), -1, false, true, true, false)
                    builder.initConfig.push.meta = notificationConfig
                    builder.initConfig.push.fcmConfig = FcmConfiguration(false)
                    builder.initConfig.modeConfig = SdkModeConfig(SdkMode.DEFAULT)
                    builder.initConfig.push.tokenConfig = TokenRegistrationConfig(true)
                    val moEngage = MoEngage()
                    // The push, mode and token settings are written into initConfig before
                    // initialise reads it.
                    MoEngage.initialise(builder.initConfig, application)
                    // This is the same double-checked creation as in onStart, so the push helper
                    // exists before setUp runs.
                    if (PushHelper.instance == null) {
                        synchronized(PushHelper::class.java) {
                            PushHelper.instance = PushHelper.instance ?: PushHelper(0)
                        }
                    }
                    PushHelper.setUp(this)
                    // The token callback goes to the application, which must be an AppConfig; any
                    // other application class makes this cast throw.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(PushAndCrashConfigurator(application as AppConfig))
                }
            }
            
            is InitWebEngageEvent -> {
                // When the licence code is missing at any level, an empty key is passed to the
                // builder.
                val webengage: String? =settingsManager
                    .settingsModel
                    ?.externalServices
                    ?.webengage
                    ?.services
                    ?.webengage
                    ?.licenceCode 
                val webEngageConfig = WebEngageConfig.Builder()
                    .setWebEngageKey(webengage ?: "")
                    .setDebugMode(false)
                    .build()
                // Both callbacks are registered before the SDK is engaged.
                WebEngage.registerInAppNotificationCallback(InAppNotificationHandler(this))
                WebEngage.registerPushNotificationCallback(PushNotificationHandler(this))
                if (webEngageConfig != null) {
                    // From API 34 the SDK is started through application lifecycle callbacks;
                    // below that, engage is called directly with this activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        (application as AppConfig).registerActivityLifecycleCallbacks(
                            WebEngageActivityLifeCycleCallbacks(application as AppConfig, webEngageConfig)
                        )} else {
                        WebEngage.engage(this, webEngageConfig)
                    }
                    webEngageTracker
                    WebEngage.get().analytics()
                }
                // The token listener is added whether or not the config was built.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(PushAndCrashConfigurator(application as AppConfig))
            }
            
            
            is ShowErrorMessageEvent -> {
                // The order of these checks matters, because each handled case returns before the
                // generic toast. A 303 without a cart id falls through to the later checks.
                if (action.error?.errorCode == 303) {
                    // A 303 that carries a new cart id makes the view model switch to that cart
                    // instead of showing an error.
                    val newCartId = action.error?.errorData?.cartId
                    if (newCartId != null) {
                        val cartId = newCartId.toLong()
                        val model = mainViewModel
                        // viewModelScope keeps the switch running even if the activity is
                        // recreated meanwhile.
                        model.viewModelScope.launch { model.switchCart(cartId) }
                        return } }
                
                // A 401 logs out with isMenuTheme false and shows no toast.
                if (action.error?.errorCode == 401) {
                    dispatchAction(LogoutEvent(false))
                    return }
                
                if (action.error?.errorType == ErrorType.Network.ClientSide.LoginWithCorrectAccount) {
                    val supportFragmentManager = supportFragmentManager
                    // The cast throws if the word is missing. Unlike the generic toast below, this
                    // one stays cancelable.
                    val message = languageWords.getWord("login_with_correct_account") as String
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", ToastType.DANGER)
                    toast.arguments = bundle
                    toast.show(supportFragmentManager, "MessagesDialog")
                    return }
                
                // Both the 403 code and the exact message "FORBIDDEN" are needed; a 403 with any
                // other message reaches the generic toast.
                if (action.error?.let { it.errorCode == 403 && it.errorMessage == "FORBIDDEN"} == true) {
                    val model = mainViewModel
                    model.viewModelScope.launch { model.clearCart() }
                    // clearCart is only launched, so it may not have finished when the
                    // "generate_new_cart" listener receives this result.
                    supportFragmentManager.setFragmentResult("generate_new_cart", Bundle(0))
                    return }
                
                // An error with a null message, or no error at all, falls back to the
                // "error_occurred" word. If that word is missing too, the toast gets a null
                // message.
                var message = action.error?.errorMessage
                if (action.error == null || message == null) {
                    message = action.error?.errorMessage ?: run {
                        languageWords.common.errors["error_occurred"]
                    }
                }
                
                val toast = CustomToast()
                val bundle = Bundle()
                bundle.putString("message", message)
                bundle.putSerializable("type", ToastType.DANGER)
                toast.arguments = bundle
                // The toast is not cancelable, so the user cannot dismiss it by tapping outside.
                toast.isCancelable = false
                toast.show(supportFragmentManager, "MessagesDialog")
            }
            
            is ShowDeleteAccountEvent -> {
                val deleteAccountSheet  = DeleteAccountSheetFragment()
                // The click action is assigned before show, so it is in place when the sheet
                // appears.
                deleteAccountSheet.deleteAccountClickAction = DispatchTask(this, 27)

                deleteAccountSheet.show(supportFragmentManager, DeleteAccountSheetFragment::class.java.simpleName) }
            
            is ShowSuccessMessageEvent -> {
                // A null message gives an empty toast instead of skipping it.
                val message = action.message ?: ""
                val toast = CustomToast()
                val bundle = Bundle()
                bundle.putString("message", message)
                bundle.putSerializable("type", ToastType.SUCCESS)
                toast.arguments = bundle
                toast.isCancelable = false
                toast.show(supportFragmentManager, "MessagesDialog") }
            
            is StartupEvent -> {
                lifecycleScope.launch {
                    // Runs on lifecycleScope, so the restart is cancelled if the activity is
                    // destroyed first.
                    mainViewModel.restartStartUp() }
            }
            
            is InitSegmentEvent -> {
                val segmentTracker = segmentTracker
                val trackerSettings = segmentTracker.settingsManager
                // The return leaves dispatchAction, so nothing is set up when the settings have no
                // jitsuConfig.
                if (trackerSettings.settingsModel?.jitsuConfig == null) {
                    return
                }
                val key = trackerSettings.settingsModel?.jitsuConfig?.key
                // Set-up also needs store info; without it, or without a key, nothing happens and
                // no error is raised.
                if (key != null && trackerSettings.getStoreInfo() != null) {
                    val writeKey = trackerSettings.settingsModel?.jitsuConfig?.key!!
                    val context = segmentTracker.context
                    val configs = SegmentConfigurator(segmentTracker, 19)
                    SegmentAnalytics.logger = ConsoleLogger()
                    if (writeKey.isBlank()) {
                        // A blank key throws here, before any analytics instance is built.
                        throw IllegalArgumentException("writeKey cannot be blank ")
                    }
                    val configuration = SegmentConfiguration(context, writeKey)
                    // The configurator edits the configuration before the analytics instance is
                    // created from it.
                    configs.invoke(configuration)
                    val coroutineConfig = ViewModelDelegate(7)
                    val analytics = SegmentAnalytics(configuration, coroutineConfig)
                    analytics.add(DeviceContextPlugin())
                    analytics.add(LifecyclePlugin())
                    // start is only launched, so analytics is stored and isInitialized is set
                    // before start has run.
                    coroutineConfig.scope.launch(Dispatchers.Main) { analytics.start() }
                    segmentTracker.analytics = analytics
                    SegmentAnalytics.isInitialized = true
                    // The context plugin gets the same analytics instance and settings and is
                    // added last, after the device and lifecycle plugins.
                    val plugin = SegmentContextPlugin()
                    plugin.traits = null
                    plugin.analytics = analytics
                    plugin.settings = trackerSettings
                    segmentTracker.plugin = plugin
                    segmentTracker.analytics.add(plugin)
                }
            }
            
            is OpenSearchEvent -> {
                Navigation.findNavController(this, R.id.subhost).navigate(if (isLargeScreen) R.id.searchFragment else R.id.searchSheetFragment, null) }
            
            is InitAdjustEvent -> {
                val adjustTracker = adjustTracker
                val settingsManager = settingsManager
                // The SDK starts only with a non-blank appId. The app id serves as the app token,
                // and the event tokens come from the same settings node.
                val adjust = settingsManager.settingsModel?.externalServices?.adjust?.services?.adjust
                val appId = adjust?.appId
                if (appId != null && !appId.isBlank()) {
                    val adjustKeys = settingsManager.settingsModel?.externalServices?.adjust?.services?.adjust
                    val params = mapOf("appToken" to appId)
                    val eventsTokens = mapOf(
                        AnalyticsEvent.ProductSearched to adjustKeys?.androidEvents?.searchEvent.toString(),
                        AnalyticsEvent.AddToWishList to adjustKeys?.androidEvents?.addToWishListEvent.toString(),
                        AnalyticsEvent.AdClicked to adjustKeys?.androidEvents?.adClickedEvent.toString(),
                        AnalyticsEvent.PurchaseComplete to adjustKeys?.androidEvents?.purchaseCompleteEvent.toString(),
                        AnalyticsEvent.AddToCart to adjustKeys?.androidEvents?.addToCartEvent.toString()
                    )
                    // The tracker keeps the event-to-token map, so its later events can look up
                    // their tokens.
                    adjustTracker.eventNames = eventsTokens
                    val adjustConfig = AdjustConfig(adjustTracker.context, params["appToken"], "production")
                    adjustTracker.config = adjustConfig
                    // The log level is set on the same config object that was just stored, so it
                    // still takes effect when initSdk reads it.
                    adjustConfig.setLogLevel(LogLevel.DEBUG)
                    Adjust.initSdk(adjustTracker.config)
                }
                (application as AppConfig).registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks(1))
            }
            
            is LogoutEvent -> lifecycleScope.launch {
                // launchLogout finishes before the follow-up block runs, because both run in order
                // in one coroutine.
                mainViewModel.launchLogout(action.isMenuTheme); app.callbacks.SuspendBlock(this@MainActivity, action, 28).run() }
            
            else -> {}
        }
    }
    
    /** Runs a navigation step; after a login the subhost goes back from the login screen. */
    fun handleNavigation(event: BaseMainActivity.NavigationEvent) {
        when (event) {
            BaseMainActivity.AfterLogin -> Navigation.findNavController(this, R.id.subhost).navigateUp()
        }
    }

    // Connects OneSignal, WebEngage and the push helper, then requests the notification permission
    // where one exists.
    fun setupPushNotifications() {
        OneSignal.Notifications.addClickListener(NotificationClickListener(this))
        OneSignal.User.pushSubscription.id
        val model = mainViewModel
        // The subscription id can be null until OneSignal has subscribed the device, and it is
        // passed to the view model as it is.
        val onesignalToken = OneSignal.User.pushSubscription.id
        model.viewModelScope.launch { model.setPushSubscriptionId(onesignalToken) }
        WebEngage.get().user().setDevicePushOptIn(true)
        val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
            val helper = PushHelper.instance ?: PushHelper(0)
            PushHelper.instance = helper
            helper
        }
        val applicationContext = applicationContext
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the permission request is made and the method returns; older
                // versions only log that step.
                NotificationPermissionRequester.request(applicationContext)
                return
            }
            SdkLogger.print(message = PushLogMessage(pushHelper, 2))
        } catch (error: Throwable) {
            SdkLogger.print(1, error, message = PushLogMessage(pushHelper, 3))
        }
    }
}
