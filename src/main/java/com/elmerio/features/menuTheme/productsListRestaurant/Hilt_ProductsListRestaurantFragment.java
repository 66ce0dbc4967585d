package com.elmerio.features.menuTheme.productsListRestaurant;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for ProductsListRestaurantFragment: assigns its @Inject fields; the component, context wrapper and
 * view model factory are HiltBaseFragment's. Injection casts this to ProductsListRestaurantFragment, so
 * only that class may extend it.
 */
public abstract class Hilt_ProductsListRestaurantFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        ProductsListRestaurantFragmentEntryPoint entryPoint = (ProductsListRestaurantFragmentEntryPoint) generatedComponent();
        ProductsListRestaurantFragment fragment = (ProductsListRestaurantFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.currencyDataStore = appComponent.currencyDataStore.get();
    }
}
