package com.elmerio.features.menuTheme.branchDetailsSheet;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for BranchDetailsSheetFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to BranchDetailsSheetFragment, so
 * only that class may extend it.
 */
public abstract class Hilt_BranchDetailsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        BranchDetailsSheetFragmentEntryPoint entryPoint = (BranchDetailsSheetFragmentEntryPoint) generatedComponent();
        BranchDetailsSheetFragment fragment = (BranchDetailsSheetFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
    }
}
