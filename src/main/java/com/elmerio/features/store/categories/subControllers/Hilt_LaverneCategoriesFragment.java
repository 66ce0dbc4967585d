package com.elmerio.features.store.categories.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for LaverneCategoriesFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseFragment's. Injection casts this to LaverneCategoriesFragment, so only that
 * class may extend it.
 */
public abstract class Hilt_LaverneCategoriesFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        LaverneCategoriesFragmentEntryPoint entryPoint = (LaverneCategoriesFragmentEntryPoint) generatedComponent();
        LaverneCategoriesFragment fragment = (LaverneCategoriesFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.analyticsEvents = container.pathProvider.get();
        fragment.listTypeDataStore = (app.userstore.LayoutPreferenceStore) appComponent.layoutPreferenceStore.get();
        fragment.currencyDataStore = (app.userstore.CurrencyRepository) appComponent.currencyDataStore.get();
    }
}
