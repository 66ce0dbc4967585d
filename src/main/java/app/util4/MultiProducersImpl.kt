/*
 * Serves as the component of one ViewModel, made with the singleton and retained components, the
 * ViewModel's SavedStateHandle and its lifecycle. Hilt's ViewModel factory reads
 * getHiltViewModelMap, where each class in VIEW_MODELS is paired with a ViewModelFactory carrying
 * that class's list index. The same list, through viewModelKeys, tells the activity and fragment
 * factories which classes they may build. A class's position in VIEW_MODELS is therefore its build
 * id, and inserting, removing or reordering entries shifts the ids of the classes after it. No
 * assisted ViewModels are offered.
 */
package app.util4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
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

/**
 * The component of one ViewModel: Hilt's ViewModel factory asks it for the provider of the
 * requested class, and [ViewModelFactory] builds that ViewModel from the singleton component.
 */
class MultiProducersImpl(
    @JvmField val singletonComponent: AppComponentImpl,
    @JvmField val retainedComponent: ActivityRetainedComponentImpl,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val viewModelLifecycle: ViewModelLifecycle
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * A fresh map is built on every call. withIndex numbers the classes from 0: CartViewModel, at
     * index 10, is paired with ViewModelFactory(singletonComponent, this, 10). Passing this gives
     * the factory access to the savedStateHandle and viewModelLifecycle fields held here. The two
     * BranchesViewModel entries are different classes, so both keys stay; if one class were listed
     * twice, associate would keep only the later index. The cast to Provider<ViewModel> is
     * unchecked, to fit the map's value type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_MODELS.withIndex().associate { (id, viewModelClass) ->
            viewModelClass to (ViewModelFactory(singletonComponent, this, id) as Provider<ViewModel>)
        }

    /**
     * No class is built through an assisted factory; a class missing from VIEW_MODELS gets no
     * provider from this component.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** The store-reset helper that several view models share, over the singleton stores. */
    fun createSharedDependency(): CurrencyFlow = singletonComponent.run {
        // A new CurrencyFlow is made on each call, and each of the twelve stores is read through
        // get() at that moment. The arguments are positional, so their order must match
        // CurrencyFlow's constructor. Whether several view models end up sharing one store
        // instance depends on what those singleton providers return.
        CurrencyFlow(
            cartDataStore.get(), dataStoreHolder.get(), languageWordsDataStore.get(), currentLanguage.get(),
            categoriesDataStore.get(), paymentMethodsDataStore.get(), schemaDataStore.get(), userDataStore.get(),
            settingsDataStore.get(), idsRepository.get(), favoriteIdsStore.get(), currencyDataStore.get()
        )
    }

    /**
     * VIEW_MODELS is static, so every MultiProducersImpl reads the same 47 classes, with ids 0 to
     * 46. viewModelKeys() builds a new map from them on each call, with true as the value for
     * every class.
     */
    companion object {
        /** The ViewModel classes by ViewModelFactory id: the class at index i is built by id i. */
        @JvmField
        val VIEW_MODELS: List<Class<out ViewModel>> = listOf(
            AddNewAddressViewModel::class.java,
            AllCommentsViewModel::class.java,
            AppPreviewQrCodeViewModel::class.java,
            BlogArticleViewModel::class.java,
            BlogsByTagViewModel::class.java,
            BlogsViewModel::class.java,
            BranchesViewModel::class.java,
            com.elmerio.features.menuTheme.branches.BranchesViewModel::class.java,
            BrandDetailsViewModel::class.java,
            BrandsViewModel::class.java,
            CartViewModel::class.java,
            CategoriesViewModel::class.java,
            ContactUsRestaurantViewModel::class.java,
            ForceUpdateMobileNumberViewModel::class.java,
            GiftingSystemViewModel::class.java,
            HomePageViewModel::class.java,
            HostMenuViewModel::class.java,
            RalbeZaViewModel::class.java,
            LoginViewModel::class.java,
            LoyaltyProgramViewModel::class.java,
            MainRestaurantViewModel::class.java,
            MainViewModel::class.java,
            MenuSearchViewModel::class.java,
            MenuViewModel::class.java,
            NotificationsViewModel::class.java,
            NotifyMeSheetViewModel::class.java,
            OrderDetailsViewModel::class.java,
            OrdersViewModel::class.java,
            PageViewViewModel::class.java,
            PaymentSheetViewModel::class.java,
            PaymentViewModel::class.java,
            ProductDetailsViewModel::class.java,
            ProductOptionsViewModel::class.java,
            ProductsCategoryViewModel::class.java,
            ProductsListRestaurantViewModel::class.java,
            ProfileViewModel::class.java,
            QrCodeViewModel::class.java,
            RatingDetailsViewModel::class.java,
            RatingViewModel::class.java,
            RegisterNewUserViewModel::class.java,
            SearchViewModel::class.java,
            SelectLanguageViewModel::class.java,
            SettingsViewModel::class.java,
            SplashViewModel::class.java,
            VerificationViewModel::class.java,
            WalletViewModel::class.java,
            WishListViewModel::class.java
        )

        /** The classes Hilt's ViewModel factory builds through this component. */
        @JvmStatic
        fun viewModelKeys(): Map<Class<*>, Boolean> = VIEW_MODELS.associateWith { true }
    }
}
