package com.elmerio.features.store.categories.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for CustomDesignCategoriesFragment: assigns its @Inject fields; the component, context wrapper and
 * view model factory are HiltBaseFragment's. Injection casts this to CustomDesignCategoriesFragment, so
 * only that class may extend it.
 */
public abstract class Hilt_CustomDesignCategoriesFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        CustomDesignCategoriesFragmentEntryPoint entryPoint = (CustomDesignCategoriesFragmentEntryPoint) generatedComponent();
        CustomDesignCategoriesFragment fragment = (CustomDesignCategoriesFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.analyticsEvents = container.pathProvider.get();
    }
}
