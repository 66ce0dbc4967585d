package com.elmerio.features.store.search;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for SearchFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to SearchFragment, so only that class may extend it.
 */
public abstract class Hilt_SearchFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) generatedComponent();
        SearchFragment fragment = (SearchFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.productsCursor = appComponent.currencyDataStore.get();
        fragment.pendingRequest = appComponent.layoutPreferenceStore.get();
        fragment.languageWords = appComponent.languageWords();
        fragment.analyticsEvents = container.pathProvider.get();
        fragment.sortUtils = appComponent.searchHistoryRepository.get();
    }
}
