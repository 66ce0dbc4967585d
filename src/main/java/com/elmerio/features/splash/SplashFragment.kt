/*
 * Shows the splash screen and reacts to events that the startup steps send into onAction.
 * bindListeners starts the launch coroutine. An EmptyAppData event shows a failure view with
 * recovery buttons, LoadData shows an image or Lottie splash, and ChangeDeviceLocale switches the
 * activity locale when the language direction does not match. EmptyStatus starts the startup
 * coroutine, StartNavigate leaves for the screen its NavigationType names, and EnqueueFontWorker
 * schedules font work. State is shared with SplashViewModel: isFirstRun holds back checkReady
 * while an animation plays, and loading marks a locale change whose follow-up runs after
 * navigation.
 */
package com.elmerio.features.splash

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import actions.BaseUrlClickListener
import animations.SplashAnimationHelper
import com.google.gson.Gson
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.utils.fonts.FontsWorker
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentSplashBinding
import app.userstore.AppSchemaRepository
import app.userstore.SchemaRepository
import app.userstore.ScopesRepository
import app.userstore.UserPreferencesRepository
import app.callbacks3.BaseEvent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.zeugmasolutions.localehelper.Locales
import navigation.EmptyNavigation
import app.splash.EmptyAppData
import app.splash.EmptyStatus
import app.splash.ChangeDeviceLocale
import app.splash.EnqueueFontWorker
import app.splash.LoadData
import splash.NavigationType
import app.splash.SplashAnimationListener
import app.splash.SplashClickListener
import app.splash.SplashLaunchCoroutine
import app.splash.SplashStartupCoroutine
import app.splash.StartNavigate
import app.util4.AppStyleConfig
import app.util4.StoreSettingsReader
import app.util4.loadImage
import app.util4.setClickAction

/**
 * Splash Fragment
 *
 * Based on the loaded data, the Splash Screen navigates to the appropriate page.
 */

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding, SplashViewModel>() {
    override val viewModel: SplashViewModel by viewModels()

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var schemaDataStore: AppSchemaRepository
    @Inject lateinit var languageDataStore: SchemaRepository
    @Inject lateinit var userDataStore: UserPreferencesRepository
    @Inject lateinit var scopesDataStore: ScopesRepository
    @Inject lateinit var settingsManager: StoreSettingsReader

    @Inject lateinit var appData: AppData

    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started; the callback is empty, so the grant result is not acted on
     * here.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("on_language_selected_key") { _, _ -> }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, container, false)
    }


    override fun bindListeners() {
        // Launched in lifecycleScope, so the launch steps are cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { SplashLaunchCoroutine.start(this@SplashFragment) }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            EmptyAppData -> {
                binding?.failureView?.let { failureStage ->
                    failureStage.root.visibility = View.VISIBLE
                    failureStage.btnClearCache.setClickAction(SplashClickListener(this, 0))
                    failureStage.btnSelectBaseUrl.setClickAction(BaseUrlClickListener(failureStage, this))
                }
            }
            is LoadData -> {
                val appData = action.appData
                binding?.let { binding ->
                    val ivSplash = binding.ivSplash
                    appData.splashScreen?.let { splashScreen ->
                        ivSplash.visibility = if (splashScreen.type == AppData.SplashType.Image) View.VISIBLE else View.GONE
                        // Only the view matching the splash type is shown; for a type other than
                        // Image or Lottie, both the image and the animation stay hidden.
                        binding.lottie.visibility = if (splashScreen.type == AppData.SplashType.Lottie) View.VISIBLE else View.GONE
                        // A missing background falls back to -1, which as an ARGB int is
                        // 0xFFFFFFFF, opaque white.
                        binding.splashLayout.setBackgroundColor(splashScreen.bg?.toInt() ?: -1)
                        if (splashScreen.type == AppData.SplashType.Image) {
                            ivSplash.loadImage(splashScreen.image ?: "")
                        } else {
                            val animationUrl = splashScreen.image ?: ""
                            // Clearing isFirstRun makes checkReady refuse to navigate while the
                            // animation plays; the failure listener below sets it back and checks
                            // again.
                            viewModel.isFirstRun = false
                            this.binding?.lottie?.let { lottie ->
                                lottie.addAnimatorListener(SplashAnimationListener(this))
                                // The second argument is Lottie's cache key, taken from the URL.
                                lottie.setAnimationFromUrl(animationUrl, animationUrl)
                                lottie.playAnimation()
                                // A failed load ends the wait as the animation's end does; the listener
                                // also replaces Lottie's default one, which would throw.
                                lottie.setFailureListener { viewModel.isFirstRun = true; viewModel.checkReady() }
                            }
                        }
                    }
                }
            }
            is ChangeDeviceLocale -> {
                // rtl is nullable; == true counts null as left-to-right, so a language without the
                // flag expects English.
                val isRtl = action.supported.rtl == true
                val expectedLocale = if (isRtl) Locales.Arabic else Locales.English
                // && binds tighter than ||, so this reads as two cases: for example, rtl true with
                // a default of English switches to Arabic, while rtl false with a default of
                // English changes nothing.
                if (isRtl && Locale.getDefault() != Locales.Arabic || !isRtl && Locale.getDefault() != Locales.English) {
                    // Marks a locale change in flight; the StartNavigate branch checks it to run
                    // the after-language-change step.
                    viewModel._loading.value = true
                    (activity as? MainActivity)?.updateLocale(expectedLocale)
                }
            }
            is EmptyStatus -> lifecycleScope.launch(block = SplashStartupCoroutine(this@SplashFragment))
            is StartNavigate -> {
                // Sent before any navigate call, for every navigation type.
                dispatchAction(EmptyNavigation)
                when (action.navigation) {
                    NavigationType.Authentication -> {
                        // Only the Laverne theme reaches login through the splash action with a
                        // cancelable screen; other themes open the login destination directly and
                        // cannot cancel it.
                        if (AppStyleConfig.themeType == AppData.ThemeType.Laverne) {
                            navigate(
                                R.id.action_splashFragment_to_loginFragment,
                                bundleOf("is_cancelable" to true, "is_from_sheet" to false)
                            )
                        } else {
                            navigate(
                                R.id.loginFragment,
                                bundleOf("is_cancelable" to false, "is_from_sheet" to false)
                            )
                        }
                    }

                    NavigationType.StoreType -> navigate(R.id.storeTypeFragment)
                    NavigationType.Location -> navigate(R.id.locationFragment)

                    NavigationType.IntroSlider ->navigate(R.id.introFragment)

                    NavigationType.Tabs -> {
                        // The progress animation and openTabs run as two separate coroutines, so
                        // opening the tabs does not wait for the animation; the animation is
                        // skipped when the view is gone.
                        binding?.progressLayout?.let { layout ->
                            lifecycleScope.launch { SplashAnimationHelper.play(this@SplashFragment, layout) }
                        }
                        lifecycleScope.launch { SplashLaunchCoroutine.openTabs(this@SplashFragment) }
                    }
                    NavigationType.StoreHomePage -> navigate(R.id.destination_00e5)
                }
                if (viewModel.loading.value){
                    // Started in the view model's scope rather than the fragment's, so it is not
                    // tied to the fragment's lifecycle, which the navigation above may end.
                    viewModel.viewModelScope.launch { SplashLaunchCoroutine.afterLanguageChange(this@SplashFragment) }
                }
            }
            is EnqueueFontWorker -> {
                // Extract values from data class...
                val hasCustomFonts = action.appData.fonts?.customFonts != null

                // Build worker request...
                val dataBuilder = Data.Builder().putBoolean("hasCustomFonts", hasCustomFonts)
                // Without custom fonts only the false flag is sent; otherwise the fonts go in as a
                // Gson JSON string, since WorkManager Data holds only primitives, strings and
                // their arrays.
                if (hasCustomFonts) {
                    dataBuilder.putString("customFonts", Gson().toJson(action.appData.fonts?.customFonts))
                }
                val data: Data = dataBuilder.build()
                val workRequest = OneTimeWorkRequestBuilder<FontsWorker>()
                    .setInputData(data)
                    .build()

                // Start worker...
                context?.applicationContext?.let {
                    // The application context keeps the request from holding the fragment; when
                    // the fragment is detached and context is null, nothing is enqueued.
                    WorkManager.getInstance(it).enqueue(workRequest)
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
