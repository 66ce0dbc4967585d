package com.elmerio.features.store.map;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for HuaweiMapFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseBottomSheetFragment's. Injection casts this to HuaweiMapFragment, so only that class
 * may extend it.
 */
public abstract class Hilt_HuaweiMapFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        HuaweiMapFragmentEntryPoint entryPoint = (HuaweiMapFragmentEntryPoint) generatedComponent();
        HuaweiMapFragment fragment = (HuaweiMapFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.settingsManager = appComponent.settingsManager.get();
    }
}
