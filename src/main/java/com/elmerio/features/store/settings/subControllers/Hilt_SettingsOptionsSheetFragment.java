/*
 * Connects the settings options bottom sheet to a dependency-injection component and sets one
 * field, the language words of SettingsOptionsSheetFragment. The injection step sits inline in
 * both onAttach overloads, each guarded by the injected flag, and runs after initContextWrapper
 * has wrapped the host context. generatedComponent creates its manager lazily under a lock.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups through them reach the
 * same component.
 */
package com.elmerio.features.store.settings.subControllers;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import sheets.SettingsOptionsSheetComponent;

import components.GeneratedComponentProvider;

import app.util4.ComponentContainer;

public abstract class Hilt_SettingsOptionsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Built once by initContextWrapper and never cleared, so it keeps leading back to the first
     * host.
     */
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SettingsOptionsSheetFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override 
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so that two threads that both saw null do not each
                // create a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // Example: before attach the base context is null and the flag is still false, so null is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }


    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // This repeats the guard in the Activity overload below; whichever overload runs first
        // loads the language words, and the other skips.
        if (!this.injected) {
            this.injected = true;
            ((SettingsOptionsSheetFragment) this).languageWords = ((ComponentContainer) ((SettingsOptionsSheetComponent) this.generatedComponent())).component.loadLanguageWords();
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach or a re-attach to the same activity; a different activity hands
        // false to CardEventProperties.require.
        CardEventProperties.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SettingsOptionsSheetFragment) this).languageWords = ((ComponentContainer) ((SettingsOptionsSheetComponent) this.generatedComponent())).component.loadLanguageWords();
        }
    }
}
