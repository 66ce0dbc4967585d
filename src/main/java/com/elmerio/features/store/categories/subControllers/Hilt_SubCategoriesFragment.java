package com.elmerio.features.store.categories.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for SubCategoriesFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to SubCategoriesFragment, so only that class may
 * extend it.
 */
public abstract class Hilt_SubCategoriesFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        SubCategoriesFragmentEntryPoint entryPoint = (SubCategoriesFragmentEntryPoint) generatedComponent();
        SubCategoriesFragment fragment = (SubCategoriesFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.setHelper(container.pathProvider.get());
    }
}
