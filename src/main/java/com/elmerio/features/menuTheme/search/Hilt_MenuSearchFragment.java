package com.elmerio.features.menuTheme.search;

import androidx.viewbinding.ViewBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for MenuSearchFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to MenuSearchFragment, so only that class may extend
 * it.
 */
public abstract class Hilt_MenuSearchFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
        MenuSearchFragment fragment = (MenuSearchFragment) this;
        fragment.languageWords = appComponent.languageWords();
        fragment.currencyDataStore = appComponent.currencyDataStore.get();
        fragment.analyticsEvents = appComponent.analyticsEvents();
    }
}
