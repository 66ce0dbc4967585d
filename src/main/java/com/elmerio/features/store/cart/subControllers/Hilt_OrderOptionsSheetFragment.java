package com.elmerio.features.store.cart.subControllers;

import androidx.viewbinding.ViewBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for OrderOptionsSheetFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to OrderOptionsSheetFragment, so
 * only that class may extend it.
 */
public abstract class Hilt_OrderOptionsSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        OrderOptionsSheetFragment fragment = (OrderOptionsSheetFragment) this;
        fragment.userDataStore = appComponent.userDataStore.get();
        fragment.languageWords = appComponent.languageWords();
        fragment.currencyRepository = appComponent.currencyDataStore.get();
    }
}
