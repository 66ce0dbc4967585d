/*
 * Gives a data-binding fragment its Hilt context wrapper and fills its languageWords and
 * settingsManager fields from the app component. Either onAttach overload builds the wrapper
 * through ensureComponentManager and then calls inject, which asks generatedComponent for the
 * fragment component and reads both values from it. getContext and onGetLayoutInflater expose
 * contexts built on that wrapper.
 */
package com.elmerio.features.authentication.login;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.lifecycle.ViewModelProvider;


import android.content.Context;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import auth.AuthEntryPoint;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_LoginFragment<VB extends androidx.databinding.ViewDataBinding, VM extends com.elmerio.bases.BaseViewModel> extends com.elmerio.bases.BaseFragment<VB, VM> implements components.GeneratedComponentProvider {
    public FragmentContextWrapper componentManager;

    /**
     * Set alongside the wrapper; lets getContext keep returning the wrapper after the base context
     * becomes null.
     */
    public boolean usesBaseContext = false;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    public boolean injected = false;

    /**
     * Fills languageWords and settingsManager at most once per instance. The flag is set first,
     * so the second onAttach overload skips the work.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent builds the component on demand, so inject does not rely on
            // anything having requested it earlier.
            AuthEntryPoint entryPoint = (AuthEntryPoint) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
            fragment.languageWords = appComponent.loadLanguageWords();
            // The provider result is cast to StoreSettingsReader, so a provider of another type
            // fails here with ClassCastException.
            fragment.settingsManager = (StoreSettingsReader) appComponent.storeSettingsProvider.get();
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default view-model factory is whatever ShortcutUtils.createDebuggerPresenter returns
        // for the base factory.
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
        // Inflated views get a context that wraps the original inflater's context together with
        // this fragment.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; a later attach keeps it, along with the flag
        // computed from the same base context.
        if (componentManager == null) {
            Context _super_getContext = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_super_getContext, this);
            usesBaseContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet or the existing one resolves to this activity, so only
        // a re-attach to a different activity makes the condition false.
        CardEventProperties.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from each creating a manager.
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
