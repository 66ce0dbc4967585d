/*
 * Acts as the component of one fragment: a single object that implements many fragments'
 * entry-point interfaces plus the ViewModel-factory and view-builder entry points, so a fragment
 * base can cast it to whichever interface it needs. It keeps its four constructor arguments as
 * public fields and exposes one TrackerFactory under several names. It wraps a
 * ProductSectionFactory in a Provider2 that makes a new factory on each get(). Its default
 * ViewModel factory is built the same way as the activity component's, over the retained
 * component. View components built here take the activity component as parent; neither this
 * component nor the fragment is passed to them.
 */
package app.util4

import androidx.fragment.app.Fragment
import analytics.ProductAnalyticsTracker
import android.view.View
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Preconditions
import app.viewmodel.ViewModelComponentBuilder
import inject.Provider2
import allcomments.AllCommentsComponent
import app.address.AddAddressNameSheetFragmentEntryPoint
import app.auth4.VerificationEntryPoint
import app.intro.IntroFragmentEntryPoint
import app.lambdas.ForceUpdateEntryPoint
import app.language2.SelectLanguageFragmentEntryPoint
import app.language3.ImageTypeMapping
import app.login.HostLoginEntryPoint
import app.payment.PaymentDisableSheetFragmentEntryPoint
import app.preview.coroutines.AppPreviewQrCodeEntryPoint
import app.settings.handlers.FileEntry
import auth.AuthEntryPoint
import blog.BlogComponent
import blogs.FragmentEntryPoint
import branches.BranchesEntryPoint
import brand.BrandDetailsEntryPoint
import brands.BrandsEntryPoint
import callbacks.CartEntryPoint
import callbacks.SelectedDatesSheetEntryPoint
import category.ProductsCategoryEntryPoint
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragmentEntryPoint
import com.elmerio.features.menuTheme.branches.BranchesFragmentEntryPoint
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragmentEntryPoint
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragmentEntryPoint
import com.elmerio.features.menuTheme.menu.MenuFragmentEntryPoint
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragmentEntryPoint
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragmentEntryPoint
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragmentEntryPoint
import com.elmerio.features.store.categories.CategoriesFragmentEntryPoint
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragmentEntryPoint
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragmentEntryPoint
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragmentEntryPoint
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragmentEntryPoint
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragmentEntryPoint
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragmentEntryPoint
import com.elmerio.features.store.loyaltyProgram.subControllers.SelectPrizeFragmentEntryPoint
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragmentEntryPoint
import com.elmerio.features.store.map.HuaweiMapFragmentEntryPoint
import com.elmerio.features.store.map.MapFragmentEntryPoint
import com.elmerio.features.store.orders.OrdersFragmentEntryPoint
import com.elmerio.features.store.pageInfo.PageInfoFragmentEntryPoint
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragmentEntryPoint
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragmentEntryPoint
import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragmentEntryPoint
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragmentEntryPoint
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragmentEntryPoint
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragmentEntryPoint
import com.elmerio.features.store.rating.RatingFragmentEntryPoint
import com.elmerio.features.store.ratingDetails.RatingDetailsFragmentEntryPoint
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragmentEntryPoint
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragmentEntryPoint
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragmentEntryPoint
import com.elmerio.features.store.search.SearchFragmentEntryPoint
import com.elmerio.features.store.wallet.WalletFragmentEntryPoint
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragmentEntryPoint
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheetEntryPoint
import com.elmerio.features.store.walletDetails.WalletDetailsFragmentEntryPoint
import com.elmerio.features.store.wishList.WishListFragmentEntryPoint
import currency.SelectCurrencySheetComponent
import customfield.CustomFieldsSheetFragmentEntryPoint
import externallinks.ExternalLinksComponent
import filters.FiltersBottomSheetComponent
import gifting.GiftingSystemSheetFragmentEntryPoint
import giftsheets.SelectGiftMessagesEntryPoint
import giftsheets.SelectReceiverCityEntryPoint
import helpbuttons.HelpButtonsEntryPoint
import homepage.ColorMath
import hostlogin.HostLoginSheetEntryPoint
import hostprofile.HostEditProfileComponent
import login.LoginLaverneEntryPoint
import loginsheet.HostLoginLaverneEntryPoint
import logout.LogoutConfirmationEntryPoint
import loyalty.LoyaltyProgramComponent
import loyalty.LoyaltyProgramSheetComponent
import melvelio.MelveLioComponent
import notification.NotificationsFragmentComponent
import notifyme.NotifyMeSheetFragmentComponent
import optionpickers.SelectColorComponent
import optionpickers.SelectOptionComponent
import orderdetails.OrderDetailsFragmentComponent
import orders.CancelOrderSheetFragmentComponent
import orders.OrderInvoiceWebViewFragmentComponent
import orders.OrderOptionDetailsSheetFragmentComponent
import orders.OrderOptionsSheetFragmentComponent
import orders.OrderProductOptionsSheetFragmentComponent
import orders.OrderTrackingWebViewFragmentComponent
import productimages.ImageSliderZoomSheetFragmentEntryPoint
import productoptions.ProductOptionSheetComponent
import profile.ProfileEntryPoint
import qrcode.QrCodeEntryPoint
import registration.RegisterNewUserEntryPoint
import restaurant.HostRestaurantEntryPoint
import sheets.DeleteAccountEntryPoint
import sheets.SelectGenderEntryPoint
import sheets.SettingsCurrencySheetComponent
import sheets.SettingsLanguageSheetComponent
import sheets.SettingsOptionsSheetComponent
import signup.SignupSuccessEntryPoint
import sizeguide.SizeGuideDetailsComponent
import sizeguide.SizeGuideSheetComponent
import sociallogin.LoginBySocialEntryPoint
import viewmodel.AllCommentsSheetComponent
import viewmodel.InAppConfigChangeHandler
import views.CreateAccountLaverneEntryPoint
import app.action.EmptyMarker
import com.elmerio.features.store.productDetails.ProductDetailsFragmentEntryPoint
import webregistration.RegistrationWebViewEntryPoint

/**
 * The component of one fragment instance. Each fragment's Hilt base casts it to that fragment's
 * entry point, then reads the singleton component through [appComponent].
 */
class ComponentContainer(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val retainedComponent: ActivityRetainedComponentImpl,
    @JvmField val activityComponent: ActivityComponentImpl,
    @JvmField val fragment: Fragment
) : FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    AllCommentsComponent,
    AddAddressNameSheetFragmentEntryPoint,
    VerificationEntryPoint,
    IntroFragmentEntryPoint,
    ForceUpdateEntryPoint,
    SelectLanguageFragmentEntryPoint,
    ImageTypeMapping,
    HostLoginEntryPoint,
    PaymentDisableSheetFragmentEntryPoint,
    AppPreviewQrCodeEntryPoint,
    FileEntry,
    AuthEntryPoint,
    BlogComponent,
    FragmentEntryPoint,
    BranchesEntryPoint,
    BrandDetailsEntryPoint,
    BrandsEntryPoint,
    CartEntryPoint,
    SelectedDatesSheetEntryPoint,
    ProductsCategoryEntryPoint,
    BranchDetailsSheetFragmentEntryPoint,
    BranchesFragmentEntryPoint,
    HostBranchesFragmentEntryPoint,
    HostMenuFragmentEntryPoint,
    MenuFragmentEntryPoint,
    ProductsListRestaurantFragmentEntryPoint,
    UploadImagesSheetFragmentEntryPoint,
    WriteNoteSheetFragmentEntryPoint,
    CategoriesFragmentEntryPoint,
    CustomDesignCategoriesFragmentEntryPoint,
    DefaultCategoriesFragmentEntryPoint,
    LaverneCategoriesFragmentEntryPoint,
    SubCategoriesFragmentEntryPoint,
    ExchangePointsSheetFragmentEntryPoint,
    HowToEarnPointsSheetFragmentEntryPoint,
    SelectPrizeFragmentEntryPoint,
    LoyaltyPrizeDetailsFragmentEntryPoint,
    HuaweiMapFragmentEntryPoint,
    MapFragmentEntryPoint,
    OrdersFragmentEntryPoint,
    // The address screen's base casts its component here through this entry point.
    app.address.AddressPickerMarker,
    PageInfoFragmentEntryPoint,
    PaymentSheetFragmentEntryPoint,
    MoreProductDetailsSheetFragmentEntryPoint,
    ProductDetailsOffersSheetFragmentEntryPoint,
    ProductGroupSheetFragmentEntryPoint,
    ProductTagsBottomSheetFragmentEntryPoint,
    QuickOrderSheetFragmentEntryPoint,
    RatingFragmentEntryPoint,
    RatingDetailsFragmentEntryPoint,
    DeleteReviewSheetFragmentEntryPoint,
    EditReviewSheetFragmentEntryPoint,
    AlertDeleteSearchHistorySheetFragmentEntryPoint,
    SearchFragmentEntryPoint,
    WalletFragmentEntryPoint,
    GiftCardRedeemSuccessSheetFragmentEntryPoint,
    WalletGiftCardBottomSheetEntryPoint,
    WalletDetailsFragmentEntryPoint,
    WishListFragmentEntryPoint,
    SelectCurrencySheetComponent,
    CustomFieldsSheetFragmentEntryPoint,
    ExternalLinksComponent,
    FiltersBottomSheetComponent,
    GiftingSystemSheetFragmentEntryPoint,
    SelectGiftMessagesEntryPoint,
    SelectReceiverCityEntryPoint,
    HelpButtonsEntryPoint,
    ColorMath,
    HostLoginSheetEntryPoint,
    HostEditProfileComponent,
    LoginLaverneEntryPoint,
    HostLoginLaverneEntryPoint,
    LogoutConfirmationEntryPoint,
    LoyaltyProgramComponent,
    LoyaltyProgramSheetComponent,
    MelveLioComponent,
    NotificationsFragmentComponent,
    NotifyMeSheetFragmentComponent,
    SelectColorComponent,
    SelectOptionComponent,
    OrderDetailsFragmentComponent,
    CancelOrderSheetFragmentComponent,
    OrderInvoiceWebViewFragmentComponent,
    OrderOptionDetailsSheetFragmentComponent,
    OrderOptionsSheetFragmentComponent,
    OrderProductOptionsSheetFragmentComponent,
    OrderTrackingWebViewFragmentComponent,
    ImageSliderZoomSheetFragmentEntryPoint,
    ProductOptionSheetComponent,
    ProfileEntryPoint,
    QrCodeEntryPoint,
    RegisterNewUserEntryPoint,
    HostRestaurantEntryPoint,
    DeleteAccountEntryPoint,
    SelectGenderEntryPoint,
    SettingsCurrencySheetComponent,
    SettingsLanguageSheetComponent,
    SettingsOptionsSheetComponent,
    SignupSuccessEntryPoint,
    SizeGuideDetailsComponent,
    SizeGuideSheetComponent,
    LoginBySocialEntryPoint,
    AllCommentsSheetComponent,
    InAppConfigChangeHandler,
    CreateAccountLaverneEntryPoint,
    RegistrationWebViewEntryPoint,
    ProductDetailsFragmentEntryPoint,
    EmptyMarker {

    /** The singleton component, under the name some bases read it by. */
    @JvmField val component: AppComponentImpl = appComponent

    /** The hosting activity's component. */
    @JvmField val parentComponent: ActivityComponentImpl = activityComponent

    /** A new tracker on each get(), as the singleton component builds it. */
    @JvmField val pathProvider: TrackerFactory = TrackerFactory(appComponent)
    // This is the same TrackerFactory object, typed as Provider2<ProductAnalyticsTracker> for
    // bases that only need get(). Every alias field points to this one object, so any change to
    // TrackerFactory reaches all of these names at once.
    @JvmField val analyticsProvider: Provider2<ProductAnalyticsTracker> = pathProvider
    // This one keeps the concrete TrackerFactory type. Narrowing it to Provider2, as
    // analyticsProvider does, would break any reader that uses it as a TrackerFactory.
    @JvmField val analyticsEventsProvider: TrackerFactory = pathProvider
    // The same factory under the names other fragment bases read it by.
    @JvmField val eventsProvider: TrackerFactory = pathProvider
    // It holds the same TrackerFactory, so its get() gives a tracker, not a component. Code that
    // reads this field expects that.
    @JvmField val componentBuilder: TrackerFactory = pathProvider

    /** The home product sections' view-model factory, over the singleton component. */
    @JvmField val productSectionFactoryProvider: Provider2<ProductSectionFactory> =
        Provider2 { ProductSectionFactory(SwitchingProvider<Any>(appComponent, 0)) }

    // Built exactly as ActivityComponentImpl builds it: the same class keys from viewModelKeys()
    // and a ViewModelComponentBuilder over the app and retained components. Neither this fragment
    // component nor the fragment reaches the ViewModel component, so a ViewModel asked for through
    // a fragment is built from the same inputs as one asked for through its activity. A new
    // factory object is made on every call.
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            MultiProducersImpl.viewModelKeys(),
            ViewModelComponentBuilder(appComponent, retainedComponent)
        )

    // Each call returns a new builder with its own view slot. Setting the view on one builder does
    // not affect another, and a builder can be reused: a second build() makes another view
    // component for the same view.
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        object : ViewWithFragmentComponentBuilder {
            // Stays null until view() is called; build() treats null as "view not set".
            private var view: View? = null

            override fun view(view: View): ViewWithFragmentComponentBuilder {
                // checkNotNull throws NullPointerException when a Java caller passes null, so the
                // slot never goes back to null once set.
                this.view = Preconditions.checkNotNull(view)
                // Returning the builder lets callers chain view(v).build().
                return this
            }

            override fun build(): ViewWithFragmentComponent {
                // Throws IllegalStateException when view() was never called, so the !! on the next
                // line cannot fail.
                Preconditions.checkBuilderRequirement(view, View::class.java)
                // activityComponent is passed as the parent, the same parent
                // ActivityComponentImpl's own view builder gives. A view inside a fragment and a
                // view placed directly in the activity therefore get components over the same
                // graph, and nothing fragment-specific is reachable from them.
                return ViewComponentImpl(appComponent, activityComponent, view!!)
            }
        }
}
