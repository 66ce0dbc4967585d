package com.elmerio.features.store.orders;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for OrdersFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to OrdersFragment, so only that class may extend it.
 */
public abstract class Hilt_OrdersFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        OrdersFragmentEntryPoint entryPoint = (OrdersFragmentEntryPoint) generatedComponent();
        OrdersFragment fragment = (OrdersFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.appData = appComponent.appData();
        fragment.userDataStore = appComponent.userDataStore.get();
        fragment.analyticsEvents = container.pathProvider.get();
        fragment.settingsManager = appComponent.settingsManager.get();
    }
}
