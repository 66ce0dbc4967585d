package com.elmerio.features.store.productDetails.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for MoreProductDetailsSheetFragment: assigns its @Inject fields; the component, context wrapper and
 * view model factory are HiltBaseBottomSheetFragment's. Injection casts this to
 * MoreProductDetailsSheetFragment, so only that class may extend it.
 */
public abstract class Hilt_MoreProductDetailsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        MoreProductDetailsSheetFragmentEntryPoint entryPoint = (MoreProductDetailsSheetFragmentEntryPoint) generatedComponent();
        MoreProductDetailsSheetFragment fragment = (MoreProductDetailsSheetFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.languageDataStore = appComponent.currentLanguage.get();
    }
}
