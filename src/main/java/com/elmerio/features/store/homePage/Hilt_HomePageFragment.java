/*
 * Connects the home page fragment to its own Hilt component and fills its dependencies from it.
 * generatedComponent lazily creates one FragmentComponentManager under a lock.
 * initializeComponentContext wraps the host context once and records whether getContext may keep
 * answering after detach. Both onAttach overloads call initializeComponentContext and then
 * injectFragment, which runs once. It casts the component to ComponentContainer and takes some
 * values from the container's own providers and the rest from its appComponent. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory give callers the wrapper, a cloned
 * inflater or a wrapped factory.
 */
package com.elmerio.features.store.homePage;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import analytics.ProductAnalyticsTracker;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import homepage.ColorMath;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentProvider;

import app.userstore.UserPreferencesRepository;
import app.userstore.FavoriteIdsStore;
import app.userstore.ApplePayFilterSaver;
import app.userstore.AppSchemaRepository;
import app.userstore.CartRepository;
import app.userstore.CategoriesRepository;
import app.userstore.ScopesRepository;
import app.userstore.CurrencyRepository;
import app.userstore.DataStoreHolder;
import app.userstore.SchemaRepository;
import app.userstore.SettingsRepository;
import app.userstore.LanguageRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;
import app.util4.ProductSectionFactory;

public abstract class Hilt_HomePageFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Built once by initializeComponentContext. getContext returns it, and onAttach(Activity)
     * checks its activity against the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read by getContext. When true, the cached wrapper is still returned after the host context
     * has gone null.
     */
    public boolean disableGetContextFallback = false;
    public final Object componentLock = new Object();
    /**
     * Set at the start of injectFragment and never cleared here. This keeps the two onAttach
     * overloads from injecting twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check avoids the lock once a manager exists, and the
        // inner check keeps racing threads from creating a second one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. A false flag yields null, and a true
        // flag yields the wrapper built on the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is replaced by what
        // ShortcutUtils.createDebuggerPresenter returns for it and this fragment.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before the fields are filled, so getContext returns it during and
        // after injection.
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a wrapper made from the original inflater and this fragment, and
        // views inflated through it use that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later attaches keep both
        // values.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ColorMath component = (ColorMath) generatedComponent();
            HomePageFragment fragment = (HomePageFragment) this;
            ComponentContainer container = (ComponentContainer) component;
            AppComponentImpl appComponent = container.appComponent;
            // Values from appComponent methods are assigned directly, while the others are fetched
            // with provider get() and cast to the field type.
            fragment.languageWords = appComponent.languageWords();
            fragment.scopesDataStore = (ScopesRepository) appComponent.scopesRepositoryProvider.get();
            fragment.appData = appComponent.appData();
            fragment.settingsManager = (StoreSettingsReader) appComponent.storeSettingsReaderProvider.get();
            fragment.productSectionFactory = (ProductSectionFactory) container.productSectionFactoryProvider.get();
            fragment.analyticsEvents = (ProductAnalyticsTracker) container.analyticsEventsProvider.get();
            DataStoreHolder dataStoreHolder = (DataStoreHolder) appComponent.dataStoreHolderProvider.get();
            fragment.userPreferencesRepository = (UserPreferencesRepository) appComponent.userPreferencesRepositoryProvider.get();
            // Obtained from their providers but not stored on the fragment.
            CartRepository cartRepository = (CartRepository) appComponent.cartRepositoryProvider.get();
            CategoriesRepository categoriesRepository = (CategoriesRepository) appComponent.categoriesRepositoryProvider.get();
            // The currency, app schema and schema repositories are stored on the fragment, and the
            // locals around them are not.
            fragment.currencyRepository = (CurrencyRepository) appComponent.currencyRepositoryProvider.get();
            LanguageRepository languageRepository = (LanguageRepository) appComponent.languageRepositoryProvider.get();
            SettingsRepository settingsRepository = (SettingsRepository) appComponent.settingsRepositoryProvider.get();
            ApplePayFilterSaver applePayFilterSaver = (ApplePayFilterSaver) appComponent.applePayFilterSaverProvider.get();
            FavoriteIdsStore favoriteIdsStore = (FavoriteIdsStore) appComponent.favoriteIdsStoreProvider.get();
            fragment.appSchemaRepository = (AppSchemaRepository) appComponent.appSchemaRepositoryProvider.get();
            fragment.schemaRepository = (SchemaRepository) appComponent.schemaRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is this same activity.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
