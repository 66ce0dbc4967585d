/*
 * Base class for a fragment that serves a lazily created Hilt component, wraps its context and
 * layout inflater, and on first attach sets languageWords and analyticsEvents on BrandsFragment.
 * Both onAttach overloads run the same two steps in order: build the context wrapper, then inject
 * once. generatedComponent creates the component manager under a lock the first time it is needed
 * and reuses it afterwards.
 */
package com.elmerio.features.store.brands;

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

import brands.BrandsEntryPoint;

import app.util4.ComponentContainer;

public abstract class Hilt_BrandsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path, so volatile is needed for other threads to see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: after the first creation every call skips the synchronized block.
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
        // Returns null for a detached fragment only while the flag is false; with it true the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The factory this returns is the one Hilt builds in front of the default factory,
        // not the default factory itself.
        return ShortcutUtils.createDebuggerPresenter(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs after the wrapper exists, and does nothing on any attach after the first.
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but uses the Hilt wrapper as its context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Computed from the same base context as the wrapper, and only when the wrapper is
            // first built.
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.contextWrapper;
        // The earlier wrapper is read before initContextWrapper, so a later attach to a different
        // activity fails this check.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentFields();
    }

    /**
     * Only two fields are filled here: languageWords from appComponent and analyticsEvents from
     * pathProvider.
     */
    public final void injectFragmentFields() {
        // The flag makes both onAttach overloads safe to run for one attach; it is set before the
        // lookups, so a failed lookup is not repeated.
        if (!this.injected) {
            this.injected = true;
            BrandsEntryPoint brandsEntryPoint = (BrandsEntryPoint) generatedComponent();
            BrandsFragment brandsFragment = (BrandsFragment) this;
            brandsFragment.languageWords = ((ComponentContainer) brandsEntryPoint).appComponent.languageWords();
            // The component must implement BrandsEntryPoint and ComponentContainer, and this
            // object must be a BrandsFragment.
            brandsFragment.analyticsEvents = ((ComponentContainer) brandsEntryPoint).pathProvider.get();
        }
    }
}
