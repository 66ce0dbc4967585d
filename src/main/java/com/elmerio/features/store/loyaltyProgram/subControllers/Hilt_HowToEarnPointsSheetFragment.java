package com.elmerio.features.store.loyaltyProgram.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for HowToEarnPointsSheetFragment: assigns its @Inject fields; the component, context wrapper and
 * view model factory are HiltBaseBottomSheetFragment's. Injection casts this to
 * HowToEarnPointsSheetFragment, so only that class may extend it.
 */
public abstract class Hilt_HowToEarnPointsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        HowToEarnPointsSheetFragmentEntryPoint entryPoint = (HowToEarnPointsSheetFragmentEntryPoint) generatedComponent();
        HowToEarnPointsSheetFragment fragment = (HowToEarnPointsSheetFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.currencyDataStore = appComponent.currencyDataStore.get();
    }
}
