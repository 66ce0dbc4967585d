package com.elmerio.features.menuTheme.menu;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for MenuFragment: assigns its @Inject fields; the component, context wrapper and view model factory
 * are HiltBaseFragment's. Injection casts this to MenuFragment, so only that class may extend it.
 */
public abstract class Hilt_MenuFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        MenuFragmentEntryPoint entryPoint = (MenuFragmentEntryPoint) generatedComponent();
        MenuFragment fragment = (MenuFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.currencyDataStore = appComponent.currencyDataStore.get();
        fragment.languageWords = appComponent.languageWords();
        fragment.cartDataStore = appComponent.configFlowProvider.get();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.analyticsEvents = container.pathProvider.get();
    }
}
