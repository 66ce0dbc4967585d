/*
 * Connects the settings language bottom sheet to a dependency-injection component and fills two
 * fields of SettingsLanguageSheetFragment: the language words and the current-language repository.
 * Either onAttach overload builds the context wrapper once, then calls injectIfNeeded, which gets
 * the component lazily through generatedComponent. The wrapper and the injected flag are never
 * reset, so the fields and wrapper from the first attach stay in place.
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

import sheets.SettingsLanguageSheetComponent;

import components.GeneratedComponentProvider;

import app.userstore.SchemaRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

public abstract class Hilt_SettingsLanguageSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from CampaignUtils.shouldDisableFragmentContextFix when the wrapper is first built;
     * while it is false, getContext yields null when there is no base context.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SettingsLanguageSheetFragment() {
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

    public final void injectIfNeeded() {
        // Flag is set before the lookups, so when both onAttach overloads run, the second call
        // does nothing.
        if (!this.injected) {
            this.injected = true;
            SettingsLanguageSheetFragment settingsLanguageSheetFragment = (SettingsLanguageSheetFragment) this;
            // The component is cast to SettingsLanguageSheetComponent and then to
            // ComponentContainer to reach its component field.
            AppComponentImpl appComponentImpl = ((ComponentContainer) ((SettingsLanguageSheetComponent) this.generatedComponent())).component;
            settingsLanguageSheetFragment.languageWords = appComponentImpl.loadLanguageWords();
            settingsLanguageSheetFragment.languageDataStore = (SchemaRepository) appComponentImpl.currentLanguage.get();
        }
    }

    @Override 
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The repeated null test under the lock stops two threads that both saw null from
                // each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // With no base context and the flag false, this returns null; otherwise it returns the one
        // stored wrapper.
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
        injectIfNeeded();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built around this inflater on each call, separate from
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True only on a first attach, or when the stored wrapper still leads to the same
        // activity.
        CardEventProperties.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
