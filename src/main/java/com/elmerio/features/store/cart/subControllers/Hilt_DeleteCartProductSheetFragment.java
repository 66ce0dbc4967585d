package com.elmerio.features.store.cart.subControllers;

import androidx.viewbinding.ViewBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for DeleteCartProductSheetFragment: assigns its @Inject fields; the component, context wrapper and
 * view model factory are HiltBaseBottomSheetFragment's. Injection casts this to
 * DeleteCartProductSheetFragment, so only that class may extend it.
 */
public abstract class Hilt_DeleteCartProductSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        DeleteCartProductSheetFragment fragment = (DeleteCartProductSheetFragment) this;
        fragment.languageWords = appComponent.languageWords();
    }
}
