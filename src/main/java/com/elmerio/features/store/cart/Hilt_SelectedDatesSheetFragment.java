/*
 * Base class for a bottom-sheet fragment that serves a lazily built Hilt component, wraps its
 * context and layout inflater with Hilt's fragment wrapper, and on first attach sets languageWords
 * on SelectedDatesSheetFragment. Each onAttach overload builds the context wrapper and then runs
 * the same inline injection block, guarded by the injected flag, so the work happens once per
 * instance. generatedComponent creates the component manager under a lock and reuses it
 * afterwards.
 */
package com.elmerio.features.store.cart;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import callbacks.SelectedDatesSheetEntryPoint;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;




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

/**
 * Same wiring as the fragment bases, but it extends BaseBottomSheetFragment.
 */
public abstract class Hilt_SelectedDatesSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the fast, unlocked path in generatedComponent sees only a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is entered only while no manager exists.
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
        // A detached sheet gives back null unless disableGetContextFix is true; then the wrapper
        // kept from the last attach is returned.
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
        // The flag is set before the lookups, so running both overloads injects once, and a lookup
        // that throws is not repeated.
        if (!this.injected) {
            this.injected = true;
            // The component must implement SelectedDatesSheetEntryPoint and ComponentContainer,
            // and this object must be a SelectedDatesSheetFragment.
            SelectedDatesSheetEntryPoint selectedDatesSheetEntryPoint = (SelectedDatesSheetEntryPoint) generatedComponent();
            SelectedDatesSheetFragment selectedDatesSheetFragment = (SelectedDatesSheetFragment) this;
            selectedDatesSheetFragment.languageWords = ((ComponentContainer) selectedDatesSheetEntryPoint).appComponent.languageWords();
            // The result is not stored; only the call is made.
            ((ComponentContainer) selectedDatesSheetEntryPoint).appComponent.loadNumericValue();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is the Hilt wrapper, so views inflated through it are tied to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is computed only alongside the first wrapper and is not recomputed later.
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.contextWrapper;
        // Reads the wrapper before initContextWrapper, so it checks a re-attach against the
        // activity of the earlier attach; on the first attach the wrapper is null and the check
        // passes.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Repeats the injection block from onAttach(Context); changes to it must be made in both
        // places.
        if (!this.injected) {
            this.injected = true;
            SelectedDatesSheetEntryPoint selectedDatesSheetEntryPoint = (SelectedDatesSheetEntryPoint) generatedComponent();
            SelectedDatesSheetFragment selectedDatesSheetFragment = (SelectedDatesSheetFragment) this;
            selectedDatesSheetFragment.languageWords = ((ComponentContainer) selectedDatesSheetEntryPoint).appComponent.languageWords();
            // The result is not stored; only the call is made.
            ((ComponentContainer) selectedDatesSheetEntryPoint).appComponent.loadNumericValue();
        }
    }
}
