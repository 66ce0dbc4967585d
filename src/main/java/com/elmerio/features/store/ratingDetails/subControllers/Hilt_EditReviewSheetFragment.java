package com.elmerio.features.store.ratingDetails.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseBottomSheetFragment;

/**
 * Base for EditReviewSheetFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseBottomSheetFragment's. Injection casts this to EditReviewSheetFragment, so only
 * that class may extend it.
 */
public abstract class Hilt_EditReviewSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseBottomSheetFragment<VB, VM> {
    @Override
    protected void injectFields() {
        EditReviewSheetFragmentEntryPoint entryPoint = (EditReviewSheetFragmentEntryPoint) generatedComponent();
        EditReviewSheetFragment fragment = (EditReviewSheetFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.languageDataStore = appComponent.currentLanguage.get();
    }
}
