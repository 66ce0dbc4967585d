/*
 * Maps an integer id, fixed when the factory is constructed, to one ViewModel class and builds
 * that ViewModel with its dependencies on each get() call. Dependencies come from two sources.
 * appComponent supplies repositories through its create methods and stored values through
 * providers read with get(). authModule supplies createSharedDependency() and a singletonComponent
 * that gives the HTTP client, Gson, local storage and the API service. Id 21 also builds a
 * Retrofit API and a force-update use case chain inline. Valid ids run from 0 to 46, and any other
 * id ends in an AssertionError.
 */
package app.util4

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressViewModel
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.features.store.blogsByTag.BlogsByTagViewModel
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.features.store.notifications.NotificationsViewModel
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.features.store.pageInfo.PageViewViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.features.store.selectLanguage.SelectLanguageViewModel
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.features.store.wishList.WishListViewModel
import giftcards.ActivateGiftCardUseCase
import usecases.WalletDataUseCase
import forceupdate.ForceUpdateLocalDataSource
import forceupdate.ForceUpdateRemoteDataSource
import repository.ForceUpdateRepository
import storage.StorageKey
import usecase.ForceUpdateUseCase
import dagger.internal.Provider
import api.ForceUpdateApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides ViewModel instances.
 *
 * Uses a when-based switch to map each ViewModel id to its constructor
 * and the dependencies it needs.
 */
class ViewModelFactory(
    private val appComponent: AppComponentImpl,
    private val authModule: MultiProducersImpl,
    private val id: Int
) : Provider<Any> {

    /**
     * Every branch runs a constructor, so each call returns a new ViewModel object, and provider
     * values are read with get() at that moment, not when the factory was created. Arguments are
     * positional, so each list must follow the parameter order of the target constructor.
     */
    override fun get(): Any {
        // Ids are contiguous from 0 to 46. Renumbering a branch changes which class every holder
        // of that id receives.
        return when (id) {
            0 -> return AddNewAddressViewModel(appComponent.createCartRepository())
            1 -> return AllCommentsViewModel(
                appComponent.createSessionRepository(),
                appComponent.createHomeRepository()
            )

            // The language words and schema passed here are whatever their providers return when
            // get() runs for id 2.
            2 -> return AppPreviewQrCodeViewModel(
                appComponent.createSessionRepository(),
                appComponent.languageWordsDataStore.get(),
                appComponent.schemaDataStore.get()
            )

            3 -> return BlogArticleViewModel(appComponent.createSessionRepository())
            4 -> return BlogsByTagViewModel(appComponent.createSessionRepository())
            5 -> return BlogsViewModel(appComponent.createSessionRepository())
            // Takes two repositories, eight provider values and
            // authModule.createSharedDependency(). Only ids 6, 15 and 42 request that shared
            // dependency.
            6 -> return BranchesViewModel(
                appComponent.createSessionRepository(),
                appComponent.createCheckoutRepository(),
                appComponent.cartDataStore.get(),
                appComponent.userDataStore.get(),
                appComponent.settingsManager.get(),
                appComponent.currencyDataStore.get(),
                appComponent.currentLanguage.get(),
                appComponent.schemaDataStore.get(),
                appComponent.languageWordsDataStore.get(),
                appComponent.branchesDataStore.get(),
                authModule.createSharedDependency()
            )

            // This name is fully qualified because the short name BranchesViewModel already refers
            // to the ralbeZaFragment.branches class imported above. Ids 6 and 7 are separate
            // types with different constructors.
            7 -> return com.elmerio.features.menuTheme.branches.BranchesViewModel(
                appComponent.createCartRepository(),
                appComponent.createSessionRepository()
            )

            8 -> return BrandDetailsViewModel(appComponent.createHomeRepository())
            9 -> return BrandsViewModel(appComponent.createHomeRepository())
            // The first five arguments (checkout, home and session repositories, then the cart and
            // user stores) appear in the same order in id 16, which adds branchRepository() at the
            // end.
            10 -> return CartViewModel(
                appComponent.createCheckoutRepository(),
                appComponent.createHomeRepository(),
                appComponent.createSessionRepository(),
                appComponent.cartDataStore.get(),
                appComponent.userDataStore.get()
            )

            // Language words come from appComponent.loadLanguageWords() rather than
            // languageWordsDataStore.get(). Only ids 11, 31 and 37 use that method; the other
            // branches read the provider.
            11 -> return CategoriesViewModel(
                appComponent.createSessionRepository(),
                appComponent.createHomeRepository(),
                appComponent.settingsManager.get(),
                appComponent.categoriesDataStore.get(),
                appComponent.likedProductsDataStore.get(),
                appComponent.loadLanguageWords()
            )

            12 -> return ContactUsRestaurantViewModel(appComponent.createSessionRepository())
            13 -> return ForceUpdateMobileNumberViewModel(appComponent.createStoreRepository())
            // Takes only the store repository. It does not receive the ForceUpdateUseCase that id
            // 21 builds.
            14 -> return GiftingSystemViewModel(
                appComponent.createHomeRepository(),
                appComponent.createCheckoutRepository()
            )

            // authModule.createSharedDependency() sits between the language words and branches
            // arguments; moving it would misalign the positional arguments that follow.
            15 -> return HomePageViewModel(
                appComponent.createSessionRepository(),
                appComponent.createCheckoutRepository(),
                appComponent.cartDataStore.get(),
                appComponent.userDataStore.get(),
                appComponent.categoriesDataStore.get(),
                appComponent.likedProductsDataStore.get(),
                appComponent.languageWordsDataStore.get(),
                authModule.createSharedDependency(),
                appComponent.branchesDataStore.get(),
                appComponent.currentLanguage.get(),
                appComponent.schemaDataStore.get()
            )

            16 -> return HostMenuViewModel(
                appComponent.createCheckoutRepository(),
                appComponent.createHomeRepository(),
                appComponent.createSessionRepository(),
                appComponent.cartDataStore.get(),
                appComponent.userDataStore.get(),
                appComponent.branchRepository()
            )

            // With thirteen arguments this is the largest constructor call in the switch. It
            // includes four event trackers read from providers and createAnalyticsEvents(), which
            // ids 26, 37, 39 and 44 also request.
            17 -> return RalbeZaViewModel(
                appComponent.createSessionRepository(),
                appComponent.createStoreRepository(),
                appComponent.createCheckoutRepository(),
                appComponent.cartDataStore.get(),
                appComponent.userDataStore.get(),
                appComponent.currentLanguage.get(),
                appComponent.footerDataStore.get(),
                appComponent.createHomeRepository(),
                appComponent.cartEventTracker.get(),
                appComponent.viewEventTracker.get(),
                appComponent.contextEventTracker.get(),
                appComponent.settingsEventTracker.get(),
                appComponent.createAnalyticsEvents()
            )

            18 -> return LoginViewModel(appComponent.createStoreRepository())
            19 -> return LoyaltyProgramViewModel(
                appComponent.createCheckoutRepository(),
                appComponent.createSessionRepository(),
                appComponent.createHomeRepository(),
                appComponent.userDataStore.get()
            )

            // The only branch that reads paymentMethodsDataStore.
            20 -> return MainRestaurantViewModel(
                appComponent.cartDataStore.get(),
                appComponent.userDataStore.get(),
                appComponent.createCheckoutRepository(),
                appComponent.createSessionRepository(),
                appComponent.paymentMethodsDataStore.get(),
                appComponent.languageWordsDataStore.get(),
                appComponent.currentLanguage.get()
            )

            // Instead of taking the force-update chain from appComponent, this branch builds it
            // itself: a Retrofit API, remote and local data sources, a repository and a use case,
            // all new on each get() call for id 21.
            21 -> {
                val recentSearches = appComponent.recentSearchesDataStore.get()
                val singletonComponent = authModule.singletonComponent
                // The HTTP client and Gson instance come from authModule.singletonComponent, not
                // from appComponent.
                val okHttpClient = singletonComponent.createOkHttpClient()
                val gson = singletonComponent.gson.get()
                // Dedicated Retrofit instance for the ForceUpdateApi
                val retrofitBuilder = Retrofit.Builder()
                // Retrofit's baseUrl throws IllegalArgumentException if the URL is malformed or
                // its path does not end in '/'. An unusable AppStyleConfig.baseUrl therefore fails
                // here, at the moment get() runs for id 21.
                retrofitBuilder.baseUrl(AppStyleConfig.baseUrl)
                // ForceUpdateApi bodies are converted with the Gson taken from singletonComponent,
                // so whatever adapters that instance has apply to them.
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
                retrofitBuilder.client(okHttpClient)
                // The base URL, the gson converter and the client are all set before build();
                // create(ForceUpdateApi::class.java) on that result yields the API handed to
                // ForceUpdateRemoteDataSource.
                val forceUpdateApi = retrofitBuilder.build().create(ForceUpdateApi::class.java)
                // The ForceUpdateLocalDataSource is tied to StorageKey.ForceUpdate in the local
                // storage from singletonComponent. The checkout repository is not a constructor
                // argument; apply assigns repositories after construction, so code in
                // MainViewModel's constructor or init blocks sees only the property's initial
                // value.
                return MainViewModel(
                    recentSearches,
                    ForceUpdateUseCase(
                        ForceUpdateRepository(
                            ForceUpdateRemoteDataSource(forceUpdateApi),
                            ForceUpdateLocalDataSource(
                                singletonComponent.createLocalStorage(),
                                StorageKey.ForceUpdate
                            )
                        )
                    ),
                    appComponent.userDataStore.get(),
                    appComponent.createSessionRepository(),
                    appComponent.createStoreRepository(),
                    appComponent.cartDataStore.get()
                ).apply { repositories = MainViewModel.Repositories(appComponent.createCheckoutRepository()) }
            }

            22 -> return MenuSearchViewModel(appComponent.createHomeRepository())
            // Reads the categories store directly, like ids 11 and 15, and takes no home
            // repository.
            23 -> return MenuViewModel(
                appComponent.createSessionRepository(),
                appComponent.createCheckoutRepository(),
                appComponent.categoriesDataStore.get()
            )

            24 -> return NotificationsViewModel(
                appComponent.createSessionRepository(),
                appComponent.createHomeRepository()
            )

            25 -> return NotifyMeSheetViewModel(appComponent.createHomeRepository())
            // Ids 26, 27, 29 and 30 are built on createCouponRepository(). Only id 26 adds
            // analytics events and the cart store.
            26 -> return OrderDetailsViewModel(
                appComponent.createCouponRepository(),
                appComponent.createAnalyticsEvents(),
                appComponent.cartDataStore.get()
            )

            27 -> return OrdersViewModel(appComponent.createCouponRepository())
            28 -> return PageViewViewModel(appComponent.createSessionRepository())
            29 -> return PaymentSheetViewModel(appComponent.createCouponRepository())
            30 -> return PaymentViewModel(appComponent.createCouponRepository())
            // Besides the repositories, takes the cart store, loadLanguageWords(), settings and
            // liked products, in that order.
            31 -> return ProductDetailsViewModel(
                appComponent.createHomeRepository(),
                appComponent.createCheckoutRepository(),
                appComponent.createSessionRepository(),
                appComponent.cartDataStore.get(),
                appComponent.loadLanguageWords(),
                appComponent.settingsManager.get(),
                appComponent.likedProductsDataStore.get()
            )

            32 -> return ProductOptionsViewModel(appComponent.createCheckoutRepository())
            // Only ids 33 and 40 read layoutPreferenceStore.
            33 -> return ProductsCategoryViewModel(
                appComponent.createHomeRepository(),
                appComponent.settingsManager.get(),
                appComponent.likedProductsDataStore.get(),
                appComponent.languageWordsDataStore.get(),
                appComponent.layoutPreferenceStore.get()
            )

            34 -> return ProductsListRestaurantViewModel(appComponent.createHomeRepository())
            35 -> return ProfileViewModel(
                appComponent.userDataStore.get(),
                appComponent.createStoreRepository()
            )

            36 -> return QrCodeViewModel(appComponent.createHomeRepository())
            37 -> return RatingDetailsViewModel(
                appComponent.createSessionRepository(),
                appComponent.loadLanguageWords(),
                appComponent.createAnalyticsEvents()
            )

            38 -> return RatingViewModel(appComponent.createSessionRepository())
            // Receives the user store and analytics events along with the store repository; the
            // login model at id 18 gets only the store repository.
            39 -> return RegisterNewUserViewModel(
                appComponent.createStoreRepository(),
                appComponent.userDataStore.get(),
                appComponent.createAnalyticsEvents()
            )

            // A separate type from id 22's MenuSearchViewModel, which takes only the home
            // repository.
            40 -> return SearchViewModel(
                appComponent.createHomeRepository(),
                appComponent.settingsManager.get(),
                appComponent.likedProductsDataStore.get(),
                appComponent.layoutPreferenceStore.get()
            )

            41 -> return SelectLanguageViewModel(
                appComponent.createSessionRepository(),
                appComponent.languageWordsDataStore.get()
            )

            // Arguments from appComponent come first, then two from authModule: a
            // WalletDataUseCase built on createApiService() and the shared dependency, in that
            // order.
            42 -> return SettingsViewModel(
                appComponent.createSessionRepository(),
                appComponent.createStoreRepository(),
                appComponent.currentLanguage.get(),
                appComponent.languageWordsDataStore.get(),
                appComponent.userDataStore.get(),
                WalletDataUseCase(authModule.singletonComponent.createApiService()),
                authModule.createSharedDependency()
            )

            // The only branch that reads storeDataStore and applicationScope.
            43 -> return SplashViewModel(
                appComponent.settingsManager.get(),
                appComponent.schemaDataStore.get(),
                appComponent.storeDataStore.get(),
                appComponent.userDataStore.get(),
                appComponent.currencyDataStore.get(),
                appComponent.createSessionRepository(),
                appComponent.cartDataStore.get(),
                appComponent.branchesDataStore.get(),
                appComponent.languageWordsDataStore.get(),
                appComponent.currentLanguage.get(),
                appComponent.applicationScope.get()
            )

            // Takes only the store repository and analytics events, the same pair of sources id 39
            // draws on.
            44 -> return VerificationViewModel(
                appComponent.createStoreRepository(),
                appComponent.createAnalyticsEvents()
            )

            // createApiService() is called once per use case, so WalletDataUseCase and
            // ActivateGiftCardUseCase each receive the result of a separate call. Id 42 builds its
            // WalletDataUseCase the same way.
            45 -> return WalletViewModel(
                WalletDataUseCase(authModule.singletonComponent.createApiService()),
                ActivateGiftCardUseCase(authModule.singletonComponent.createApiService())
            )

            // This is the last valid id. Any id outside 0..46, negative ones included, falls to
            // the else branch and throws an AssertionError whose message is the id.
            46 -> return WishListViewModel(
                appComponent.createHomeRepository(),
                appComponent.likedProductsDataStore.get()
            )

            else -> throw AssertionError(id)
        }
    }
}
