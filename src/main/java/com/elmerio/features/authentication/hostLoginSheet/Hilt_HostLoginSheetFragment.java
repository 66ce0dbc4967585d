/*
 * Provides Hilt setup for a bottom-sheet fragment: a context wrapper, a lazily built fragment
 * component and a one-time lookup on attach. Each onAttach overload makes sure the wrapper exists.
 * Then, guarded by injected, it casts the component through the entry point to reach the app
 * component. getContext and the layout inflater hand out contexts built on that wrapper.
 */
package com.elmerio.features.authentication.hostLoginSheet;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.lifecycle.ViewModelProvider;


import android.content.Context;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

import hostlogin.HostLoginSheetEntryPoint;

public abstract class Hilt_HostLoginSheetFragment<VB extends androidx.viewbinding.ViewBinding, VM extends com.elmerio.bases.BaseViewModel> extends com.elmerio.bases.BaseBottomSheetFragment<VB, VM> implements components.GeneratedComponentProvider {
    /**
     * Null until ensureComponentManager first runs; after that getContext returns this same
     * wrapper.
     */
    public FragmentContextWrapper componentManager;

    /**
     * Holds the answer of CampaignUtils.shouldDisableFragmentContextFix for the base context,
     * taken when the wrapper is built.
     */
    public boolean usesBaseContext = false;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, so later attaches keep it and the flag computed with
     * it.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context _super_getContext = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_super_getContext, this);
            usesBaseContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // The unlocked read keeps the usual path cheap; the second read inside the lock stops two
        // threads that both saw null from building two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // Example: once super.getContext() is null, a false flag gives null, while a true flag
        // gives the stored wrapper, because the flag only turns true after ensureComponentManager
        // has built one.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory goes to ShortcutUtils.createDebuggerPresenter, and its return value
        // serves as this fragment's default factory.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // A component that does not implement both the entry point and ComponentContainer
            // fails these casts with ClassCastException.
            HostLoginSheetEntryPoint entryPoint = (HostLoginSheetEntryPoint) generatedComponent();
            HostLoginSheetFragment fragment = (HostLoginSheetFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
            // The dependencies are resolved but not kept.
            appComponent.preferences();
            appComponent.appSettings();
        }
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentManager = this.componentManager;
        // The condition holds on a first attach, when there is no wrapper yet, or when the earlier
        // wrapper leads back to this same activity.
        CardEventProperties.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            HostLoginSheetEntryPoint entryPoint = (HostLoginSheetEntryPoint) generatedComponent();
            HostLoginSheetFragment fragment = (HostLoginSheetFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
            // The dependencies are resolved but not kept.
            appComponent.preferences();
            appComponent.appSettings();
        }
    }
}
