/*
 * Gives IntroFragment its injected fields and a Hilt-wrapped context through
 * FragmentComponentManager. On attach, ensureComponentManager builds one FragmentContextWrapper
 * around the host context. injectFields then asks the lazily built fragment component for the app
 * component and copies app data, the data store holder and language words into the subclass.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so the wrapper should exist before
 * views are inflated.
 */
package com.elmerio.features.intro;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;



import app.intro.IntroFragmentEntryPoint;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.userstore.AppSchemaRepository;
import app.userstore.DataStoreHolder;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

public abstract class Hilt_IntroFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix = false;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any field is assigned, so whichever onAttach overload runs second on the same
     * attach skips the whole block.
     */
    public boolean injected = false;


    public final void injectFields() {
        if (!injected) {
            injected = true;
            // The cast to ComponentContainer two lines down reaches appComponent; either cast
            // throws ClassCastException if the component has another type.
            IntroFragmentEntryPoint uncheckedEntryPoint = (IntroFragmentEntryPoint) generatedComponent();
            // Holds only when the runtime object is an IntroFragment; any other subclass throws
            // here.
            IntroFragment introFragment = ((IntroFragment) this);
            AppComponentImpl appComponent = ((ComponentContainer) uncheckedEntryPoint).appComponent;
            introFragment.appData = appComponent.loadAppData();
            introFragment.dataStoreHolder = (DataStoreHolder) appComponent.storeDataStore.get();
            // The provider is resolved, but its value is not stored.
            AppSchemaRepository appSchemaRepository = (AppSchemaRepository) appComponent.schemaDataStore.get();
            introFragment.languageWords = appComponent.loadLanguageWords();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check under the lock stops two threads that both saw null from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null: with the flag false the caller gets null, with it
        // true the stored wrapper is returned instead.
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
        // The wrapper is built before injection so getContext already returns it to anything
        // injectFields triggers.
        ensureComponentManager();
        injectFields();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment rather than the
        // inflater's own one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            // Built once; later calls keep the first wrapper even if the base context has changed
            // since.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition is false only when an earlier attach left a wrapper whose activity differs
        // from this one, meaning the fragment was attached again elsewhere.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
