/*
 * Sets up Hilt for a view-binding fragment and fills its userPreferencesRepository from the app
 * component's userDataStoreProvider. Attach in either overload builds the context wrapper and then
 * runs inject, which the injected flag limits to one run per instance. getContext and the inflater
 * are routed through the wrapper, and the default view-model factory through ShortcutUtils.
 */
package com.elmerio.features.authentication.loginBySocial;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.lifecycle.ViewModelProvider;


import android.content.Context;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import sociallogin.LoginBySocialEntryPoint;

import app.userstore.UserPreferencesRepository;

import app.util4.ComponentContainer;

public abstract class Hilt_LoginBySocialFragment<VB extends androidx.viewbinding.ViewBinding, VM extends com.elmerio.bases.BaseViewModel> extends com.elmerio.bases.BaseFragment<VB, VM> implements components.GeneratedComponentProvider {
    public FragmentContextWrapper componentManager;

    public boolean usesBaseContext = false;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    public boolean injected = false;

    public final void inject() {
        if (!injected) {
            // The flag flips before the lookup, so even if the lookup throws, a later attach will
            // not retry it.
            injected = true;
            // The provider's value is cast to UserPreferencesRepository; a mismatched type fails
            // with ClassCastException.
            LoginBySocialEntryPoint entryPoint = (LoginBySocialEntryPoint) generatedComponent();
            ((LoginBySocialFragment) this).userPreferencesRepository = (UserPreferencesRepository) ((ComponentContainer) entryPoint).appComponent.userDataStoreProvider.get();
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // Returns null only when the base context is missing and usesBaseContext is false; with
        // the flag true, the wrapper built earlier is kept and returned.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed through ShortcutUtils.createDebuggerPresenter before use.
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
        // The cloned inflater carries a fragment-bound wrapper, so views it inflates see this
        // fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context _super_getContext = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_super_getContext, this);
            // The flag is taken from the base context at the moment the wrapper is built and is
            // not recomputed later.
            usesBaseContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentManager, so it is null on a first attach and the check
        // passes.
        final FragmentContextWrapper componentManager = this.componentManager;
        CardEventProperties.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager caches the component, so repeated calls return the same instance.
        return generatedComponentManager.generatedComponent();
    }
}
