package com.elmerio.features.store.cart.subControllers;

import androidx.viewbinding.ViewBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for SpecialOfferSheetFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to SpecialOfferSheetFragment, so
 * only that class may extend it.
 */
public abstract class Hilt_SpecialOfferSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        SpecialOfferSheetFragment fragment = (SpecialOfferSheetFragment) this;
        fragment.languageWords = appComponent.languageWords();
        fragment.analyticsEvents = appComponent.analyticsEvents();
        fragment.currencyRepository = appComponent.currencyDataStore.get();
    }
}
