/*
 * Sets up Hilt for a bottom-sheet fragment and fills its languageWords field from the app
 * component's preferences() result. Both onAttach overloads ensure the context wrapper and then
 * run the same injected-guarded block inline, so whichever runs first does the assignment.
 * getContext and onGetLayoutInflater return contexts built on the wrapper, and generatedComponent
 * creates its manager once under componentManagerLock.
 */
package com.elmerio.features.authentication.logoutDialog;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.lifecycle.ViewModelProvider;


import android.content.Context;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import logout.LogoutConfirmationEntryPoint;

import app.util4.ComponentContainer;

public abstract class Hilt_LogoutConfirmationBottomSheetFragment<VB extends androidx.viewbinding.ViewBinding, VM extends com.elmerio.bases.BaseViewModel> extends com.elmerio.bases.BaseBottomSheetFragment<VB, VM> implements components.GeneratedComponentProvider {
    public FragmentContextWrapper componentManager;

    public boolean usesBaseContext = false;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final java.lang.Object componentManagerLock = new java.lang.Object();

    /**
     * Flipped before the lookup in both overloads, so the assignment happens at most once per
     * instance.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext because this class's getContext calls back into this method.
            Context _super_getContext = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(_super_getContext, this);
            usesBaseContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // A volatile read comes first, then a locked second check, so concurrent callers end up
        // sharing one manager.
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
        // When usesBaseContext is true, the wrapper survives a missing base context and is still
        // returned.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory for this fragment's view models is the ShortcutUtils result built
        // around the base one.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component must implement both LogoutConfirmationEntryPoint and
            // ComponentContainer, or a cast here throws ClassCastException.
            LogoutConfirmationEntryPoint entryPoint = (LogoutConfirmationEntryPoint) generatedComponent();
            ((LogoutConfirmationBottomSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.preferences();
        }
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates with a fragment-bound wrapper around the original inflater's context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentManager = this.componentManager;
        // The condition is false only when a wrapper from an earlier attach resolves to a
        // different activity than this one.
        CardEventProperties.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Same block as the Context overload; if that one already ran, this does nothing.
        if (!injected) {
            injected = true;
            LogoutConfirmationEntryPoint entryPoint = (LogoutConfirmationEntryPoint) generatedComponent();
            ((LogoutConfirmationBottomSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.preferences();
        }
    }
}
