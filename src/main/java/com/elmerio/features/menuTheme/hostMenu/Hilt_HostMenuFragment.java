package com.elmerio.features.menuTheme.hostMenu;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for HostMenuFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to HostMenuFragment, so only that class may extend
 * it.
 */
public abstract class Hilt_HostMenuFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        HostMenuFragmentEntryPoint entryPoint = (HostMenuFragmentEntryPoint) generatedComponent();
        HostMenuFragment fragment = (HostMenuFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.userDataStore = appComponent.userDataStore.get();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.appData = appComponent.appData();
        fragment.languageWords = appComponent.languageWords();
    }
}
