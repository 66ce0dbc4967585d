package com.elmerio.features.store.cart.subControllers;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for DateWebViewSheetFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to DateWebViewSheetFragment, so
 * only that class may extend it.
 */
public abstract class Hilt_DateWebViewSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        // No app-wide object to assign.
    }
}
