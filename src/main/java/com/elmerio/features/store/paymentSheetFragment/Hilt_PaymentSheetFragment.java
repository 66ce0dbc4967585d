package com.elmerio.features.store.paymentSheetFragment;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for PaymentSheetFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseBottomSheetFragment's. Injection casts this to PaymentSheetFragment, so only that
 * class may extend it.
 */
public abstract class Hilt_PaymentSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        PaymentSheetFragmentEntryPoint entryPoint = (PaymentSheetFragmentEntryPoint) generatedComponent();
        PaymentSheetFragment fragment = (PaymentSheetFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.analyticsEvents = container.pathProvider.get();
        fragment.languageWords = appComponent.languageWords();
        fragment.cartsManager = appComponent.currencyDataStore.get();
        fragment.selectedBrandManager = appComponent.adCloseInRepository.get();
        fragment.payementmanager = appComponent.gsonHolder.get();
    }
}
