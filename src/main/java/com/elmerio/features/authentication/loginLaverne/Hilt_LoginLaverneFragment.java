/*
 * Sets up Hilt for a view-binding fragment and fills its languageWords and settingsManager from
 * the app component. Each onAttach overload ensures the context wrapper and then calls inject.
 * generatedComponent creates its manager once under a lock, and inject casts the component through
 * the entry point. getContext and onGetLayoutInflater hand out contexts built on the wrapper.
 */
package com.elmerio.features.authentication.loginLaverne;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.lifecycle.ViewModelProvider;


import android.content.Context;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import login.LoginLaverneEntryPoint;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_LoginLaverneFragment<VB extends androidx.viewbinding.ViewBinding, VM extends com.elmerio.bases.BaseViewModel> extends com.elmerio.bases.BaseFragment<VB, VM> implements components.GeneratedComponentProvider {
    /**
     * Wrapper handed out by getContext; once built, ensureComponentManager never replaces it.
     */
    public FragmentContextWrapper componentManager;

    public boolean usesBaseContext = false;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    public boolean injected = false;

    /**
     * Assigns languageWords and settingsManager one time only. The flag flips before the
     * lookups, so a second attach callback does nothing.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            LoginLaverneEntryPoint entryPoint = (LoginLaverneEntryPoint) generatedComponent();
            LoginLaverneFragment fragment = (LoginLaverneFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
            // languageWords comes straight from an app-component method, while settingsManager
            // goes through a provider and a cast.
            fragment.languageWords = appComponent.languageWords();
            fragment.settingsManager = (StoreSettingsReader) appComponent.storeSettingsProvider.get();
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // Trace: a null base context with usesBaseContext false gives null; a present base context
        // builds or reuses the wrapper and returns it.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever ShortcutUtils.createDebuggerPresenter returns for the base factory is used as
        // the default factory.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the original inflater's context for this fragment, so inflated views resolve
        // against its component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses the raw base context from super, because calling this class's getContext here
            // would re-enter ensureComponentManager while the wrapper is still null.
            Context _super_getContext = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_super_getContext, this);
            usesBaseContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentManager = this.componentManager;
        // Holds on a first attach or when the earlier wrapper resolves to this same activity.
        CardEventProperties.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // The second null test inside the lock keeps two racing threads from each creating a
        // manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
