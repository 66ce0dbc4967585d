package com.elmerio.features.store.loyaltyProgram.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for SelectPrizeFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to SelectPrizeFragment, so only that class may
 * extend it.
 */
public abstract class Hilt_SelectPrizeFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        SelectPrizeFragmentEntryPoint entryPoint = (SelectPrizeFragmentEntryPoint) generatedComponent();
        SelectPrizeFragment fragment = (SelectPrizeFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.settingsManager = appComponent.settingsManager.get();
    }
}
