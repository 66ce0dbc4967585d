package com.elmerio.features.menuTheme.branches;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for BranchesFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to BranchesFragment, so only that class may extend
 * it.
 */
public abstract class Hilt_BranchesFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        BranchesFragmentEntryPoint entryPoint = (BranchesFragmentEntryPoint) generatedComponent();
        BranchesFragment fragment = (BranchesFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.locationHelper = appComponent.userDataStore.get();
    }
}
