package com.elmerio.features.store.cart.subControllers;

import androidx.viewbinding.ViewBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for SpecialPriceSheetFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to SpecialPriceSheetFragment, so
 * only that class may extend it.
 */
public abstract class Hilt_SpecialPriceSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        SpecialPriceSheetFragment fragment = (SpecialPriceSheetFragment) this;
        fragment.languageWords = appComponent.languageWords();
    }
}
