package com.elmerio.features.splash;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for SplashFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to SplashFragment, so only that class may extend it.
 */
public abstract class Hilt_SplashFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        SplashFragment fragment = (SplashFragment) this;
        fragment.languageWords = appComponent.languageWords();
        fragment.schemaDataStore = appComponent.schemaDataStore.get();
        fragment.languageDataStore = appComponent.currentLanguage.get();
        fragment.userDataStore = appComponent.userDataStore.get();
        fragment.scopesDataStore = appComponent.scopesDataStore.get();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.appData = appComponent.appData();
    }
}
