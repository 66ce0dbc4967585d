package com.elmerio.features.store.productDetails;

import androidx.viewbinding.ViewBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for ProductDetailsDigitalCardsSheetFragment: assigns its @Inject fields; the component, context
 * wrapper and view model factory are HiltBaseBottomSheetFragment's. Injection casts this to
 * ProductDetailsDigitalCardsSheetFragment, so only that class may extend it.
 */
public abstract class Hilt_ProductDetailsDigitalCardsSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        ProductDetailsDigitalCardsSheetFragment fragment = (ProductDetailsDigitalCardsSheetFragment) this;
        fragment.languageWords = appComponent.languageWords();
    }
}
