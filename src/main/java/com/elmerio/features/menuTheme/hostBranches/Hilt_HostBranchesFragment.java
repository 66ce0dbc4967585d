package com.elmerio.features.menuTheme.hostBranches;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for HostBranchesFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to HostBranchesFragment, so only that class may
 * extend it.
 */
public abstract class Hilt_HostBranchesFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        HostBranchesFragmentEntryPoint entryPoint = (HostBranchesFragmentEntryPoint) generatedComponent();
        HostBranchesFragment fragment = (HostBranchesFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.appData = appComponent.appData();
    }
}
