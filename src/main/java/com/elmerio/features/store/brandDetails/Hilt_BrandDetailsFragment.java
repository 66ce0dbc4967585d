/*
 * Base class for a fragment that wraps its context and inflater with Hilt's fragment wrapper and
 * injects four fields of BrandDetailsFragment from a lazily created Hilt component. Each onAttach
 * overload first builds the wrapper through initContextWrapper and then calls
 * injectFragmentFields, which a flag limits to one run. The component is created on first demand
 * in generatedComponent, under a lock, and reused after that.
 */
package com.elmerio.features.store.brandDetails;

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

import components.GeneratedComponentProvider;

import brand.BrandDetailsEntryPoint;

import app.userstore.LayoutPreferenceStore;
import app.userstore.CurrencyRepository;

import app.util4.ComponentContainer;

public abstract class Hilt_BrandDetailsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile, paired with componentManagerLock, for the double-checked creation in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists; the locked check keeps
        // a second thread from replacing it.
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
        // With disableGetContextFix false, a detached fragment reports null; otherwise the cached
        // wrapper from the last attach is handed back.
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
        // The wrapper is built before injection; injection itself only reads the component.
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context that carries this fragment's
        // Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper and the flag below are set together and only once, while contextWrapper
            // is null.
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.contextWrapper;
        // Passes only when no wrapper exists yet or the earlier wrapper belongs to this same
        // activity.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentFields();
    }

    /**
     * Injection fills languageWords, layoutHelper, analyticsEvents and currencyDataStore; only
     * analyticsEvents comes from pathProvider rather than appComponent.
     */
    public final void injectFragmentFields() {
        if (!this.injected) {
            // Set first, so a second onAttach skips the block even if a lookup below throws.
            this.injected = true;
            // The component object is cast to both BrandDetailsEntryPoint and ComponentContainer,
            // so it must implement both.
            BrandDetailsEntryPoint brandDetailsEntryPoint = (BrandDetailsEntryPoint) generatedComponent();
            BrandDetailsFragment brandDetailsFragment = (BrandDetailsFragment) this;
            brandDetailsFragment.languageWords = ((ComponentContainer) brandDetailsEntryPoint).appComponent.languageWords();
            // Each provider result is cast to the declared field type; a provider yielding another
            // type throws ClassCastException here.
            brandDetailsFragment.layoutHelper = (LayoutPreferenceStore) ((ComponentContainer) brandDetailsEntryPoint).appComponent.userInputDataStoreProvider.get();
            brandDetailsFragment.analyticsEvents = ((ComponentContainer) brandDetailsEntryPoint).pathProvider.get();
            brandDetailsFragment.currencyDataStore = (CurrencyRepository) ((ComponentContainer) brandDetailsEntryPoint).appComponent.currencyDataStoreProvider.get();
        }
    }
}
