package com.elmerio.features.store.walletDetails;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for WalletDetailsFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to WalletDetailsFragment, so only that class may
 * extend it.
 */
public abstract class Hilt_WalletDetailsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        WalletDetailsFragmentEntryPoint entryPoint = (WalletDetailsFragmentEntryPoint) generatedComponent();
        WalletDetailsFragment fragment = (WalletDetailsFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.currencyRepository = appComponent.currencyDataStore.get();
    }
}
