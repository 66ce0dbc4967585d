/*
 * Base class for the host-restaurant fragment that fills two of its data stores from the app
 * component and gives it a Hilt fragment context. On attach, initializeFragmentContext wraps the
 * base context once, then injectHostRestaurantFragment reaches the component through
 * generatedComponent and copies the stores onto the subclass. getContext and onGetLayoutInflater
 * then hand out wrapped contexts instead of the raw host context.
 */
package com.elmerio.features.hostRestaurantFragment;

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

import app.userstore.UserPreferencesRepository;
import app.userstore.ConfigFlowProvider;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

import restaurant.HostRestaurantEntryPoint;

public abstract class Hilt_HostRestaurantFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper fragmentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any work, so whichever onAttach overload runs second, and any later call, skips
     * injection.
     */
    public boolean injected = false;

    public final void injectHostRestaurantFragment() {
        if (!injected) {
            injected = true;
            // The component must implement both this entry point and ComponentContainer, and the
            // cast of this needs the concrete subclass to be HostRestaurantFragment.
            HostRestaurantEntryPoint entryPoint = (HostRestaurantEntryPoint) generatedComponent();
            HostRestaurantFragment f = (HostRestaurantFragment) this;
            AppComponentImpl component = ((ComponentContainer) entryPoint).appComponent;
            component.loadLanguageWords();
            f.appDataStore = (ConfigFlowProvider)component.productDataStore.get();
            f.userDataStore = (UserPreferencesRepository)component.userDataStore.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field: once a manager exists the lock is
        // skipped, and racing threads create only one.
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
        // Before attach the base context is null, so this returns null unless disableGetContext is
        // true; otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeFragmentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeFragmentContext();
        injectHostRestaurantFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeFragmentContext() {
        if (fragmentContextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls this method; calling
            // the override while the wrapper is still null would recurse.
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializing, so on a first attach it is null and the check passes; on a
        // re-attach it holds the earlier wrapper.
        FragmentContextWrapper delegate = fragmentContextWrapper;
        // A wrapper created earlier must belong to the same activity.
        CardEventProperties.checkState(
                delegate == null || FragmentComponentManager.findActivity(delegate) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeFragmentContext();
        injectHostRestaurantFragment();
    }
}
