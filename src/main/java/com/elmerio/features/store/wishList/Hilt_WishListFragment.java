package com.elmerio.features.store.wishList;

import androidx.databinding.ViewDataBinding;
import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import com.elmerio.bases.BaseViewModel;
import com.elmerio.bases.HiltBaseFragment;

/**
 * Base for WishListFragment: assigns its @Inject fields; the component, context wrapper and view model
 * factory are HiltBaseFragment's. Injection casts this to WishListFragment, so only that class may extend
 * it.
 */
public abstract class Hilt_WishListFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
    @Override
    protected void injectFields() {
        WishListFragmentEntryPoint entryPoint = (WishListFragmentEntryPoint) generatedComponent();
        WishListFragment fragment = (WishListFragment) this;
        ComponentContainer container = (ComponentContainer) entryPoint;
        AppComponentImpl appComponent = container.appComponent;
        fragment.languageWords = appComponent.languageWords();
        fragment.appData = appComponent.appData();
        fragment.userDataStore = appComponent.userDataStore.get();
        fragment.userFavoritesRepository = appComponent.likedProductsDataStore.get();
        fragment.currencyRepository = appComponent.currencyDataStore.get();
        fragment.analyticsEvents = container.pathProvider.get();
    }
}
