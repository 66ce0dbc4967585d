/*
 * Injects AddAddressNameSheetFragment, a bottom sheet, and provides it with a Hilt-wrapped context
 * via FragmentComponentManager. Both onAttach overloads create the FragmentContextWrapper through
 * ensureComponentManager. Each then runs the same guarded block, which reads language words from
 * the app component reached through the lazily built fragment component. The shared injected flag
 * makes that block run at most once per instance.
 */
package com.elmerio.features.menuTheme.addNewAddress;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import app.address.AddAddressNameSheetFragmentEntryPoint;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.util4.ComponentContainer;

public abstract class Hilt_AddAddressNameSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix = false;
    /**
     * Volatile because generatedComponent checks it before taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach blocks; whichever runs first sets it, and the other skips.
     */
    public boolean injected = false;


    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            // Runs once per instance, since the null check keeps the first wrapper for later
            // calls.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context the wrapper wraps, at the same moment.
            needsContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Without this inner recheck, two threads passing the outer check could each
                // create a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; if the flag is false the result is
        // null, otherwise the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Building the wrapper first lets getContext return it while injection runs.
        ensureComponentManager();
        if (!injected) {
            // Set before the lookup, so even a lookup that throws leaves the flag true and the
            // block is not retried.
            injected = true;
            // The entry point is cast on to ComponentContainer to reach appComponent; a component
            // of another type throws.
            AddAddressNameSheetFragmentEntryPoint uncheckedEntryPoint = (AddAddressNameSheetFragmentEntryPoint) generatedComponent();
            ((AddAddressNameSheetFragment) this).languageWords = ((ComponentContainer) uncheckedEntryPoint).appComponent.loadLanguageWords();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's configuration but uses a wrapper tied to this fragment as
        // its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // False only when a wrapper from a previous attach points at a different activity than the
        // one passed in.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Same lookup as in the Context overload; the injected flag keeps the two from both
            // assigning.
            AddAddressNameSheetFragmentEntryPoint uncheckedEntryPoint = (AddAddressNameSheetFragmentEntryPoint) generatedComponent();
            ((AddAddressNameSheetFragment) this).languageWords = ((ComponentContainer) uncheckedEntryPoint).appComponent.loadLanguageWords();
        }
    }
}
