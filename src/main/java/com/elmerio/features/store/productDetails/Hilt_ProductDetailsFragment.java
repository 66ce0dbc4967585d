package com.elmerio.features.store.productDetails;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for ProductDetailsFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseFragment's. Injection casts this to ProductDetailsFragment, so only that class
 * may extend it.
 */
public abstract class Hilt_ProductDetailsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        ProductDetailsFragmentEntryPoint entryPoint = (ProductDetailsFragmentEntryPoint) generatedComponent();
        ProductDetailsFragment fragment = (ProductDetailsFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.loadLanguageWords();
        fragment.settingsManager = appComponent.settingsManager.get();
        fragment.userDataStore = appComponent.userDataStore.get();
        fragment.currencyDataStore = appComponent.currencyDataStore.get();
        fragment.analyticsEvents = appComponent.createAnalyticsEvents();
        fragment.likedCommentsDataStore = appComponent.favoriteIdsStore.get();
    }
}
