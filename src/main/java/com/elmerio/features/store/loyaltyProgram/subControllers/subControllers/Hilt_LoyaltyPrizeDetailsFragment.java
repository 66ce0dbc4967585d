package com.elmerio.features.store.loyaltyProgram.subControllers.subControllers;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for LoyaltyPrizeDetailsFragment: assigns its @Inject fields; the component, context wrapper and view
 * model factory are HiltBaseFragment's. Injection casts this to LoyaltyPrizeDetailsFragment, so only that
 * class may extend it.
 */
public abstract class Hilt_LoyaltyPrizeDetailsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        LoyaltyPrizeDetailsFragmentEntryPoint entryPoint = (LoyaltyPrizeDetailsFragmentEntryPoint) generatedComponent();
        LoyaltyPrizeDetailsFragment fragment = (LoyaltyPrizeDetailsFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.userPreferencesRepository = appComponent.userDataStore.get();
        fragment.categoriesRepository = appComponent.categoriesDataStore.get();
        fragment.currencyRepository = appComponent.currencyDataStore.get();
        fragment.settingsManager = appComponent.settingsManager.get();
    }
}
