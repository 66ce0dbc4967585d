package com.elmerio.features.store.wallet;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for WalletFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to WalletFragment, so only that class may extend it.
 */
public abstract class Hilt_WalletFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        WalletFragmentEntryPoint entryPoint = (WalletFragmentEntryPoint) generatedComponent();
        WalletFragment fragment = (WalletFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.currencyDataStore = appComponent.currencyDataStore.get();
        fragment.languageWords = appComponent.languageWords();
    }
}
