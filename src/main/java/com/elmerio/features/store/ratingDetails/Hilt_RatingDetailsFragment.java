package com.elmerio.features.store.ratingDetails;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for RatingDetailsFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to RatingDetailsFragment, so only that class may
 * extend it.
 */
public abstract class Hilt_RatingDetailsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        RatingDetailsFragmentEntryPoint entryPoint = (RatingDetailsFragmentEntryPoint) generatedComponent();
        RatingDetailsFragment fragment = (RatingDetailsFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.languageDataStore = appComponent.currentLanguage.get();
        fragment.sessionManager = appComponent.userDataStore.get();
    }
}
