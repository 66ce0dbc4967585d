/*
 * Base class for the branches bottom sheet that fills its language words, app data, settings
 * manager, analytics tracker and three stores from the app component and gives it a Hilt fragment
 * context. Both onAttach overloads call initializeSheetContext and then injectBranchesSheet, which
 * reaches the component through generatedComponent and assigns onto the BranchesSheetFragment
 * subclass. getContext and onGetLayoutInflater then hand out wrapped contexts instead of the raw
 * host context.
 */
package com.elmerio.features.ralbeZaFragment.branches;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import branches.BranchesEntryPoint;

import app.userstore.UserPreferencesRepository;
import app.userstore.CartRepository;
import app.userstore.CategoriesRepository;
import app.userstore.CurrencyRepository;
import app.userstore.DataStoreHolder;
import app.userstore.SchemaRepository;
import app.userstore.LanguageRepository;
import app.userstore.ApplePayFilterSaver;
import app.userstore.FavoriteIdsStore;
import app.userstore.AppSchemaRepository;
import app.userstore.SettingsRepository;
import app.userstore.ScopesRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_BranchesSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper fragmentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads reach injectBranchesSheet; this flag, set before any work, lets only
     * the first call do it.
     */
    public boolean injected = false;

    public final void initializeSheetContext() {
        if (fragmentContextWrapper == null) {
            // Built from super.getContext() rather than getContext(), since the override calls
            // back into this method and would recurse while the wrapper is null.
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once together with the wrapper; getContext reads it only when the base
            // context is null.
            disableGetContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    public final void injectBranchesSheet() {
        if (!injected) {
            injected = true;
            // The component must implement BranchesEntryPoint and ComponentContainer, and this
            // must be a BranchesSheetFragment, or these casts throw ClassCastException.
            BranchesEntryPoint entryPoint = (BranchesEntryPoint) generatedComponent();
            BranchesSheetFragment f = (BranchesSheetFragment) this;
            ComponentContainer c = (ComponentContainer) entryPoint; AppComponentImpl component = c.appComponent;
            f.languageWords = component.loadLanguageWords();
            UserPreferencesRepository userDataStore = (UserPreferencesRepository)component.userDataStore.get();
            f.appData = component.loadAppData();
            f.settingsManager = (StoreSettingsReader)component.settingsManager.get();
            // Unlike the other values, the tracker is built by the container's componentBuilder
            // rather than taken from the app component.
            f.analyticsTracker = c.componentBuilder.create();
            CartRepository cartDataStore = (CartRepository)component.cartDataStore.get();
            CategoriesRepository categoriesDataStore = (CategoriesRepository)component.categoriesDataStore.get();
            f.currencyDataStore = (CurrencyRepository)component.currencyDataStore.get();
            DataStoreHolder storeDataStore = (DataStoreHolder)component.storeDataStore.get();
            // languageDataStore takes the currentLanguage provider and scopesDataStore below takes
            // branchesDataStore; the provider names differ from the field names.
            f.languageDataStore = (SchemaRepository)component.currentLanguage.get();
            LanguageRepository languageWordsDataStore = (LanguageRepository)component.languageWordsDataStore.get();
            ApplePayFilterSaver paymentMethodsDataStore = (ApplePayFilterSaver)component.paymentMethodsDataStore.get();
            FavoriteIdsStore tokenDataStore = (FavoriteIdsStore)component.tokenDataStore.get();
            AppSchemaRepository schemaDataStore = (AppSchemaRepository)component.schemaDataStore.get();
            SettingsRepository settingsDataStore = (SettingsRepository)component.settingsDataStore.get();
            f.scopesDataStore = (ScopesRepository)component.branchesDataStore.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after the first call, and the
        // inner check ensures racing threads create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Matches the base Fragment returning null before attach, except when disableGetContext is
        // true; after attach it returns the lazily built wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeSheetContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever ShortcutUtils.createDebuggerPresenter returns for this fragment and the base
        // factory becomes the default view-model factory.
        return ShortcutUtils.createDebuggerPresenter(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeSheetContext();
        injectBranchesSheet();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeSheetContext so a first attach sees null; a re-attach sees the
        // wrapper from the earlier activity.
        FragmentContextWrapper delegate = fragmentContextWrapper;
        // A wrapper created earlier must belong to the same activity.
        CardEventProperties.checkState(
                delegate == null || FragmentComponentManager.findActivity(delegate) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeSheetContext();
        injectBranchesSheet();
    }
}
