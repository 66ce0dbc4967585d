package com.elmerio.features.store.categories.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for DefaultCategoriesFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseFragment's. Injection casts this to DefaultCategoriesFragment, so only that
 * class may extend it.
 */
public abstract class Hilt_DefaultCategoriesFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        DefaultCategoriesFragmentEntryPoint entryPoint = (DefaultCategoriesFragmentEntryPoint) generatedComponent();
        DefaultCategoriesFragment fragment = (DefaultCategoriesFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.appData = appComponent.appData();
        fragment.analyticsEvents = container.pathProvider.get();
    }
}
