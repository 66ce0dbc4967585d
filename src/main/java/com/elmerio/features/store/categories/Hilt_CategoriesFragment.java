package com.elmerio.features.store.categories;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for CategoriesFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to CategoriesFragment, so only that class may extend
 * it.
 */
public abstract class Hilt_CategoriesFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        CategoriesFragmentEntryPoint entryPoint = (CategoriesFragmentEntryPoint) generatedComponent();
        CategoriesFragment fragment = (CategoriesFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.appData = appComponent.appData();
        fragment.analyticsEvents = container.pathProvider.get();
    }
}
