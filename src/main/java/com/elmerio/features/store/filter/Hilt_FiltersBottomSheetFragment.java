/*
 * Attaches a bottom-sheet fragment to its own Hilt component and gives callers a wrapped context
 * in place of the host's. generatedComponent lazily creates one FragmentComponentManager under a
 * lock. initializeComponentContext wraps the host context once and records whether getContext may
 * keep answering after detach. Both onAttach overloads build the wrapper and then call
 * injectFragment, which runs once. It reads appComponent from the component as a
 * ComponentContainer, sets languageWords and hands the CurrencyRepository to setListener.
 */
package com.elmerio.features.store.filter;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentProvider;

import app.userstore.CurrencyRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

import filters.FiltersBottomSheetComponent;

public abstract class Hilt_FiltersBottomSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Built once by initializeComponentContext. getContext returns it, and onAttach(Activity)
     * checks its activity against the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * While true, getContext returns the cached wrapper even when the host context is null.
     */
    public boolean disableGetContextFallback = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking guarantees that a single manager is created per fragment, even
        // when two threads race here.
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
        // With no host context and the flag false, this returns null. With the flag true, it
        // returns the wrapper from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped by ShortcutUtils.createDebuggerPresenter
        // together with this fragment.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because the injected members may reach the
        // context through getContext.
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the fragment's wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Later calls return at once, so the wrapper and the flag keep the values from the first
        // attach.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the component is fetched, so a second onAttach never repeats
            // these assignments.
            this.injected = true;
            FiltersBottomSheetComponent component = (FiltersBottomSheetComponent) generatedComponent();
            FiltersBottomSheetFragment fragment = (FiltersBottomSheetFragment) this;
            // The component is also a ComponentContainer, and its appComponent supplies both
            // dependencies below.
            AppComponentImpl appComponent = ((ComponentContainer) component).appComponent;
            fragment.languageWords = appComponent.commonDependency();
            // The repository is passed through setListener instead of being assigned to a field,
            // so any setup that setListener does runs during attach.
            fragment.setListener((CurrencyRepository) appComponent.currencyRepositoryProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, or when the wrapper's activity is the one now
        // attaching.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
