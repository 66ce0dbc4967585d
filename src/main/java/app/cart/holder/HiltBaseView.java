/*
 * Fills the injected fields of many custom views from the app component at construction time, so
 * each subclass gets its dependencies as soon as the base constructor runs. The context-only
 * constructor chooses the target by the view's runtime class, while the attribute-set constructor
 * chooses it by the componentType number passed in. Both reach the shared AppComponentImpl through
 * generatedComponent, which builds a ViewComponentManager once per view and reuses it. The
 * injected flag and an edit-mode check stop injection from running twice or in layout previews.
 */
package app.cart.holder;

import app.account.DeleteAccountComponent;
import components.GeneratedComponentProvider;
import app.options.OptionsViewComponent;
import app.price.PriceViewComponent;
import app.survey.ui.ArrangeSortComponent;
import app.ui.CartTotalViewComponent;
import app.ui.FiltersViewComponent;
import app.ui.QuantityItemViewComponent;
import app.ui.SendCommentCellComponent;
import app.ui.SendCommentLaverneCellComponent;
import app.ui.ToolbarViewComponent;
import app.ui.listeners.GiftingStepperComponent;
import app.ui.productdetails.WeightTableComponent;
import app.userstore.AdCloseInRepository;
import app.userstore.CurrencyRepository;
import app.userstore.UserPreferencesRepository;
import app.util4.AppComponentImpl;
import app.util4.StoreSettingsReader;
import app.util4.ViewComponentImpl;
import app.home.holders.PhotosSliderView;
import app.home.holders.TestimonialView;
import app.productcell.ProductCellView;
import app.productoptions.DateOptionView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.ralbeZaFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.arrangeSort.ArrangeSortView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import editreview.StepperComponent;

import home.categories.tabs.BottomTabsComponent;

public abstract class HiltBaseView extends ConstraintLayout implements GeneratedComponentProvider {
  /**
   * Null until generatedComponent first runs; it is then kept, so each later call reuses the same
   * manager.
   */
  public ViewComponentManager componentManager;
  /**
   * Only the attribute-set constructor switches on this number; the context-only constructor
   * stores it but picks its target by class.
   */
  public final int componentType;
  /**
   * Set to true just before any fields are filled; a view matching none of the class checks keeps
   * it false.
   */
  public boolean injected;

  /**
   * This constructor records componentType and injects the views built in code named below.
   */
  public HiltBaseView(Context context, int componentType) {
    super(context);
    this.componentType = componentType;
    // Called before the subclass's own constructor body and field initializers run, so a subclass
    // initializer on one of these fields would replace the injected value.
    injectViewBuiltInCode();
  }

  /**
   * The views built in code that declare @Inject fields and have no injection step of their own
   * (the product cell, the testimonial card, the date option, the order option row) get them here, picked by class, before
   * their own initializers read them.
   */
  private void injectViewBuiltInCode() {
    // Edit mode skips all injection, and the injected check turns a repeated call into a no-op.
    if (isInEditMode() || injected) {
      return;
    }
    // The checks run in order and at most one branch fires; for example a TestimonialView gets
    // only currentLang, and a view of none of the four classes gets nothing.
    if (this instanceof ProductCellView) {
      injected = true;
      // Casting the component to ViewComponentImpl is what exposes appComponent; if the manager
      // returned another type this would throw ClassCastException.
      AppComponentImpl appComponent = ((ViewComponentImpl) generatedComponent()).appComponent;
      ProductCellView view = (ProductCellView) this;
      // Some values come from app-component methods such as languageWords() and analyticsEvents(),
      // others from get() on its fields.
      view.languageWords = appComponent.languageWords();
      view.currencyDataStore = appComponent.currencyDataStore.get();
      view.userDataStore = appComponent.userDataStore.get();
      view.settingsManager = appComponent.settingsManager.get();
      view.analyticsEvents = appComponent.analyticsEvents();
      view.likedProductsDataStore = appComponent.likedProductsDataStore.get();
      view.cartDataStore = appComponent.cartDataStore.get();
    } else if (this instanceof TestimonialView) {
      injected = true;
      ((TestimonialView) this).currentLang = ((ViewComponentImpl) generatedComponent()).appComponent.currentLanguage.get();
    } else if (this instanceof DateOptionView) {
      injected = true;
      ((DateOptionView) this).languageWords = ((ViewComponentImpl) generatedComponent()).appComponent.languageWords();
    } else if (this instanceof app.orders.cells.OrderOptionView) {
      injected = true;
      ((app.orders.cells.OrderOptionView) this).languageWords = ((ViewComponentImpl) generatedComponent()).appComponent.languageWords();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Every component type uses the same lazily created manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    // Both constructors call this while the view is still being constructed, so the manager can be
    // created before any subclass constructor body has run.
    return componentManager.generatedComponent();
  }

  /**
   * Picks the target by componentType rather than by class; casting this to the case's view type
   * throws ClassCastException when the number does not match the actual subclass, e.g.
   * componentType 3 on anything but a FiltersView.
   */
  public HiltBaseView(Context context, AttributeSet attrs, int componentType) {
    super(context, attrs);
    this.componentType = componentType;
    if (!isInEditMode() && !injected) {
      // The flag is raised before the switch, so it is already true even if a branch below throws.
      injected = true;
      // The component type decides which concrete view gets its dependencies.
      switch (componentType) {
        case 2: {
          // Each case first casts the component to its own interface, which fails if the manager's
          // component does not implement it, then to ViewComponentImpl to reach appComponent.
          ToolbarViewComponent component = (ToolbarViewComponent) generatedComponent();
          CustomToolbarView view = (CustomToolbarView) this;
          AppComponentImpl appComponent = ((ViewComponentImpl) component).appComponent;
          view.appData = appComponent.appData();
          // Provider results are cast to the repository type before being assigned to the view's
          // field.
          view.appAdsDataStore = (AdCloseInRepository) appComponent.adCloseInRepositoryProvider.get();
          view.userDataStore = (UserPreferencesRepository) appComponent.userPreferencesRepositoryProvider.get();
          break;
        }
        case 3: {
          FiltersViewComponent component = (FiltersViewComponent) generatedComponent();
          ((FiltersView) this).languageWords = ((ViewComponentImpl) component).appComponent.languageWords();
          break;
        }
        case 4: {
          QuantityItemViewComponent component = (QuantityItemViewComponent) generatedComponent();
          ((QuantityItemView) this).languageWords = ((ViewComponentImpl) component).appComponent.languageWords();
          break;
        }
        case 5: {
          // Cases 5 and 6 fill the same two fields, languageWords and userDataStore, on two
          // different cell classes.
          SendCommentCellComponent component = (SendCommentCellComponent) generatedComponent();
          SendCommentCell cell = (SendCommentCell) this;
          AppComponentImpl appComponent = ((ViewComponentImpl) component).appComponent;
          cell.languageWords = appComponent.languageWords();
          cell.userDataStore = (UserPreferencesRepository) appComponent.userPreferencesRepositoryProvider.get();
          break;
        }
        case 6: {
          SendCommentLaverneCellComponent component = (SendCommentLaverneCellComponent) generatedComponent();
          SendCommentLaverneCell cell = (SendCommentLaverneCell) this;
          AppComponentImpl appComponent = ((ViewComponentImpl) component).appComponent;
          cell.languageWords = appComponent.languageWords();
          cell.userDataStore = (UserPreferencesRepository) appComponent.userPreferencesRepositoryProvider.get();
          break;
        }
        case 7: {
          ArrangeSortComponent component = (ArrangeSortComponent) generatedComponent();
          ((ArrangeSortView) this).languageWords = ((ViewComponentImpl) component).appComponent.languageWords();
          break;
        }
        case 8: {
          GiftingStepperComponent component = (GiftingStepperComponent) generatedComponent();
          ((GiftingStepper) this).languageWords = ((ViewComponentImpl) component).appComponent.languageWords();
          break;
        }
        case 11: {
          WeightTableComponent component = (WeightTableComponent) generatedComponent();
          ((WeightAndSizeTableView) this).languageWords = ((ViewComponentImpl) component).appComponent.languageWords();
          break;
        }
        case 12: {
          BottomTabsComponent component = (BottomTabsComponent) generatedComponent();
          ((CustomBackgroundBottomTabsView) this).appData = ((ViewComponentImpl) component).appComponent.appData();
          break;
        }
        case 15: {
          OptionsViewComponent component = (OptionsViewComponent) generatedComponent();
          OptionsView view = (OptionsView) this;
          AppComponentImpl appComponent = ((ViewComponentImpl) component).appComponent;
          view.currencyDataStore = (CurrencyRepository) appComponent.currencyRepositoryProvider.get();
          view.languageWords = appComponent.languageWords();
          view.settingsManager = (StoreSettingsReader) appComponent.storeSettingsReaderProvider.get();
          break;
        }
        case 18: {
          DeleteAccountComponent component = (DeleteAccountComponent) generatedComponent();
          ((DeleteAccountView) this).languageWords = ((ViewComponentImpl) component).appComponent.languageWords();
          break;
        }
        case 19: {
          StepperComponent component = (StepperComponent) generatedComponent();
          ((StepperView) this).languageWords = ((ViewComponentImpl) component).appComponent.languageWords();
          break;
        }
        case 26: {
          // Like case 15 it gets the currency repository and language words, but not the store
          // settings reader.
          PriceViewComponent component = (PriceViewComponent) generatedComponent();
          PriceView view = (PriceView) this;
          AppComponentImpl appComponent = ((ViewComponentImpl) component).appComponent;
          view.currencyDataStore = (CurrencyRepository) appComponent.currencyRepositoryProvider.get();
          view.languageWords = appComponent.languageWords();
          break;
        }
        // The home page's photo slider reads the app's design (its theme) when it is built.
        case 28: {
          // The only case that casts the component straight to ViewComponentImpl, with no
          // component-interface cast first.
          PhotosSliderView view = (PhotosSliderView) this;
          view.appData = ((ViewComponentImpl) generatedComponent()).appComponent.appData();
          break;
        }
        // Every number without its own case, e.g. 0, 1, 9, 10 or 27, lands here, so such a view
        // must be a CartTotalView and its component a CartTotalViewComponent, or the casts fail.
        default: {
          CartTotalViewComponent component = (CartTotalViewComponent) generatedComponent();
          CartTotalView view = (CartTotalView) this;
          AppComponentImpl appComponent = ((ViewComponentImpl) component).appComponent;
          view.userDataStore = (UserPreferencesRepository) appComponent.userPreferencesRepositoryProvider.get();
          view.settingsManager = (StoreSettingsReader) appComponent.storeSettingsReaderProvider.get();
          break;
        }
      }
    }
  }
}
