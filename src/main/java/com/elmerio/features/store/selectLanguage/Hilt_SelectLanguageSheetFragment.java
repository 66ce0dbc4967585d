/*
 * Connects the language-selection bottom sheet to a dependency-injection component and fills three
 * fields of SelectLanguageSheetFragment from it. Each onAttach overload first builds the context
 * wrapper through initContextWrapper. injectIfNeeded then gets the component from
 * generatedComponent and reads a schema repository, the current-language repository and the loaded
 * language words. The wrapper, the manager and the injected flag are each set once and kept for
 * the life of the instance, so the injected fields can be read only after the first attach.
 */
package com.elmerio.features.store.selectLanguage;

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

import app.language3.ImageTypeMapping;

import components.GeneratedComponentProvider;

import app.userstore.AppSchemaRepository;
import app.userstore.SchemaRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

public abstract class Hilt_SelectLanguageSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Set once under componentManagerLock; volatile so the unlocked read in generatedComponent
     * sees the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SelectLanguageSheetFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call builds the wrapper and samples the flag; after a re-attach, both keep
     * their first values.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // This cast holds only when this object is a SelectLanguageSheetFragment; any other
            // subclass throws ClassCastException here.
            SelectLanguageSheetFragment selectLanguageSheetFragment = (SelectLanguageSheetFragment) this;
            // The component is read as ImageTypeMapping and then as ComponentContainer; its
            // component field supplies the providers used below.
            AppComponentImpl appComponentImpl = ((ComponentContainer) ((ImageTypeMapping) this.generatedComponent())).component;
            selectLanguageSheetFragment.languageStore = (AppSchemaRepository) appComponentImpl.schemaDataStore.get();
            selectLanguageSheetFragment.languageDataStore = (SchemaRepository) appComponentImpl.currentLanguage.get();
            selectLanguageSheetFragment.languageWords = appComponentImpl.loadLanguageWords();
        }
    }

    @Override 
    public final Object generatedComponent() {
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
        // With no base context and the flag false, this returns null rather than calling
        // initContextWrapper; otherwise it returns the one stored wrapper.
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
        // Each call builds a fresh wrapper around this inflater, separate from contextWrapper, and
        // the clone inflates views under it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes only on the first attach, or when the stored wrapper still leads to the
        // same activity.
        CardEventProperties.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
