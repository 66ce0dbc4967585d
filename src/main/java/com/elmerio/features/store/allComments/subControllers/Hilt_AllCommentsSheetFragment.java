/*
 * Connects the bottom-sheet AllCommentsSheetFragment to its dependency component during attach. A
 * context wrapper is created from the host context the first time it is needed. generatedComponent
 * creates a FragmentComponentManager under a lock on first use, and inject reads the app component
 * reachable through that component to fill the subclass fields. Both onAttach overloads call
 * initComponentManager before inject, so the wrapper exists before any injection. fragmentInjected
 * stops a second attach callback from repeating the work. The wrapper is also what getContext
 * returns and what layout inflation uses.
 */
package com.elmerio.features.store.allComments.subControllers;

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

import components.GeneratedComponentProvider;

import app.userstore.UserPreferencesRepository;
import app.userstore.FavoriteIdsStore;
import app.userstore.SchemaRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

import viewmodel.AllCommentsSheetComponent;

public abstract class Hilt_AllCommentsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Created lazily from super.getContext(); it stays fixed for the life of this object because
     * initComponentManager only assigns it while it is null.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked read in generatedComponent is correct across threads without
     * always taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured once from CampaignUtils when the wrapper is built; getContext depends on it when
     * the base context is null.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Flipped to true at the start of inject, before any provider is called, so injection runs at
     * most once per instance.
     */
    public boolean fragmentInjected;

    public Hilt_AllCommentsSheetFragment() {
        this.injected = false;
        this.componentManagerLock = new Object();
        this.fragmentInjected = false;
    }

    public final void initComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and injected false, null is returned, as an unattached fragment
        // would. With injected true, the wrapper built earlier is returned even after detach.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModelProvider.Factory from the base class is wrapped by ShortcutUtils
        // before anyone receives it.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // The generated component is cast to AllCommentsSheetComponent and then to
            // ComponentContainer to reach appComponent. The self-cast requires that the runtime
            // class be AllCommentsSheetFragment.
            AllCommentsSheetComponent allCommentsSheetComponent = (AllCommentsSheetComponent) generatedComponent();
            AllCommentsSheetFragment allCommentsSheetFragment = (AllCommentsSheetFragment) this;
            ComponentContainer componentContainer = (ComponentContainer) allCommentsSheetComponent;
            AppComponentImpl appComponentImpl = componentContainer.appComponent;
            // Each assignment reads a distinct member of the app component. Reordering these lines
            // only changes the order in which those members are requested.
            allCommentsSheetFragment.languageWords = appComponentImpl.loadLanguageWords();
            allCommentsSheetFragment.languageDataStore = (SchemaRepository) appComponentImpl.currentLanguage.get();
            allCommentsSheetFragment.userDataStore = (UserPreferencesRepository) appComponentImpl.userDataStore.get();
            allCommentsSheetFragment.settingsManager = (StoreSettingsReader) appComponentImpl.settingsManager.get();
            // The analyticsEvents value comes from eventsProvider.create(); every other field here
            // comes from a get() on the app component.
            allCommentsSheetFragment.analyticsEvents = componentContainer.eventsProvider.create();
            allCommentsSheetFragment.likedCommentsDataStore = (FavoriteIdsStore) appComponentImpl.tokenDataStore.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater returned to the fragment is a clone bound to a wrapper around the base
        // inflater, so inflated views get the wrapper context rather than the bare host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = false;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // sameActivity stays false only when an existing wrapper resolves to an activity other
        // than the one passed in. That outcome goes to checkCondition together with the
        // explanatory message.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        CardEventProperties.checkCondition(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
