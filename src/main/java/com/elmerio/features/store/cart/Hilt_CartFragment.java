/*
 * Base class for the cart fragment that wraps its context and layout inflater with Hilt's fragment
 * wrapper and injects nine fields of CartFragment from a lazily built Hilt component. Each
 * onAttach overload builds the wrapper and then calls injectFragmentFields, which runs at most
 * once per instance because of the injected flag. The component manager is created on demand in
 * generatedComponent and kept for the life of the fragment.
 */
package com.elmerio.features.store.cart;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import callbacks.CartEntryPoint;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.userstore.UserPreferencesRepository;
import app.userstore.ApplePayFilterSaver;
import app.userstore.ConfigFlowProvider;
import app.userstore.CartRepository;
import app.userstore.CurrencyRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;

public abstract class Hilt_CartFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in generatedComponent sees the manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock once the manager exists; the second, under
        // componentManagerLock, stops a racing thread from creating a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while detached unless disableGetContextFix is true, in which case the wrapper from
        // the last attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ShortcutUtils.createDebuggerPresenter(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Order matters: the wrapper is built before the fields are injected.
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater see the Hilt wrapper as their context, so they can
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is decided once, with the first wrapper; later attaches keep the same
            // value.
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.contextWrapper;
        // Holds when no wrapper exists yet or when the earlier wrapper resolves to this same
        // activity, so a second attach to another activity fails.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentFields();
    }

    /**
     * Fields come from appComponent providers and methods, except analyticsEvents, which comes
     * from pathProvider on the container.
     */
    public final void injectFragmentFields() {
        if (!this.injected) {
            // Marked done before any lookup, so a lookup that throws leaves the fields partly set
            // and is not retried on a later attach.
            this.injected = true;
            // The component is cast to both CartEntryPoint and ComponentContainer, and this object
            // to CartFragment; any mismatch throws ClassCastException.
            CartEntryPoint cartEntryPoint = (CartEntryPoint) generatedComponent();
            CartFragment cartFragment = (CartFragment) this;
            cartFragment.languageWords = ((ComponentContainer) cartEntryPoint).appComponent.languageWords();
            cartFragment.paymentMethodsDataStore = (ApplePayFilterSaver) ((ComponentContainer) cartEntryPoint).appComponent.paymentDataStoreProvider.get();
            cartFragment.userDataStore = (UserPreferencesRepository) ((ComponentContainer) cartEntryPoint).appComponent.userDataStoreProvider.get();
            // appData is filled from a method on appComponent, not from a provider.
            cartFragment.appData = ((ComponentContainer) cartEntryPoint).appComponent.loadNumericValue();
            cartFragment.currencyDataStore = (CurrencyRepository) ((ComponentContainer) cartEntryPoint).appComponent.currencyDataStoreProvider.get();
            cartFragment.cartEvents = (ConfigFlowProvider) ((ComponentContainer) cartEntryPoint).appComponent.productDataStoreProvider.get();
            cartFragment.cartDataStore = (CartRepository) ((ComponentContainer) cartEntryPoint).appComponent.cartDataStoreProvider.get();
            // Unlike the other fields, analyticsEvents is read from pathProvider on the container
            // rather than from appComponent.
            cartFragment.analyticsEvents = ((ComponentContainer) cartEntryPoint).pathProvider.get();
            // The settingsManager provider's result is cast to StoreSettingsReader before it is
            // stored.
            cartFragment.settingsManager = (StoreSettingsReader) ((ComponentContainer) cartEntryPoint).appComponent.settingsManager.get();
        }
    }
}
