/*
 * Connects the settings screen, a full fragment rather than a sheet, to a dependency-injection
 * component and fills SettingsFragment's fields from it. On attach the context wrapper is built
 * once. injectIfNeeded then reads language words, user preferences, app data, the settings reader,
 * analytics events and the currency and schema repositories. Analytics comes from the
 * ComponentContainer itself; every other value comes from the AppComponentImpl that the container
 * holds. getContext and onGetLayoutInflater return wrappers so later lookups reach the same
 * component, and generatedComponent creates the manager lazily under a lock.
 */
package com.elmerio.features.store.settings;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.settings.handlers.FileEntry;

import components.GeneratedComponentProvider;

import app.userstore.ApplePayFilterSaver;
import app.userstore.AppSchemaRepository;
import app.userstore.CartRepository;
import app.userstore.CategoriesRepository;
import app.userstore.CurrencyRepository;
import app.userstore.DataStoreHolder;
import app.userstore.FavoriteIdsStore;
import app.userstore.IdsRepository;
import app.userstore.LanguageRepository;
import app.userstore.SchemaRepository;
import app.userstore.SettingsRepository;
import app.userstore.UserPreferencesRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import app.util4.StoreSettingsReader;

public abstract class Hilt_SettingsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from CampaignUtils.shouldDisableFragmentContextFix when the wrapper is first built;
     * while it is false, getContext gives null whenever the base context is null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SettingsFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set first, so the second onAttach overload, which calls this again, skips every
            // lookup.
            this.injected = true;
            // This cast holds only when this object is a SettingsFragment; otherwise it throws
            // ClassCastException.
            SettingsFragment settingsFragment = (SettingsFragment) this;
            // The container is kept as a local because analyticsProvider is read from the
            // container itself, not from its component.
            ComponentContainer componentContainer = (ComponentContainer) ((FileEntry) this.generatedComponent());
            AppComponentImpl appComponentImpl = componentContainer.component;
            settingsFragment.languageWords = appComponentImpl.loadLanguageWords();
            settingsFragment.userDataStore = (UserPreferencesRepository) appComponentImpl.userDataStore.get();
            // loadAppData and loadLanguageWords are called on the component directly; the other
            // values come from a provider's get(), cast to the target type.
            settingsFragment.appData = appComponentImpl.loadAppData();
            settingsFragment.settingsManager = (StoreSettingsReader) appComponentImpl.settingsManager.get();
            settingsFragment.analyticsEvents = componentContainer.analyticsProvider.get();
            CartRepository cartRepository = (CartRepository) appComponentImpl.cartDataStore.get();
            CategoriesRepository categoriesRepository = (CategoriesRepository) appComponentImpl.categoriesDataStore.get();
            settingsFragment.languageStore = (CurrencyRepository) appComponentImpl.currencyDataStore.get();
            DataStoreHolder dataStoreHolder = (DataStoreHolder) appComponentImpl.storeDataStore.get();
            SchemaRepository schemaRepository = (SchemaRepository) appComponentImpl.currentLanguage.get();
            LanguageRepository languageRepository = (LanguageRepository) appComponentImpl.languageWordsDataStore.get();
            ApplePayFilterSaver applePayFilterSaver = (ApplePayFilterSaver) appComponentImpl.paymentMethodsDataStore.get();
            IdsRepository idsRepository = (IdsRepository) appComponentImpl.appSettingsDataStore.get();
            FavoriteIdsStore favoriteIdsStore = (FavoriteIdsStore) appComponentImpl.tokenDataStore.get();
            settingsFragment.languageWordsDataStore = (AppSchemaRepository) appComponentImpl.schemaDataStore.get();
            SettingsRepository settingsRepository = (SettingsRepository) appComponentImpl.settingsDataStore.get();
        }
    }

    @Override 
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The repeated null test under the lock keeps two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // Example: called before attach, the base context is null and the flag is still false, so
        // null comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }


    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a new wrapper built from it and this fragment, so views it
        // inflates resolve through that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Called from both onAttach overloads and from getContext; only the first call builds the
     * wrapper and samples the flag.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition is true on a first attach, or when the existing wrapper leads to this same
        // activity; attaching to another activity passes false, with the message, to
        // CardEventProperties.require.
        CardEventProperties.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
