/*
 * Connects AllCommentsFragment to its dependency component when the fragment attaches.
 * initComponentManager wraps the host context once, generatedComponent lazily creates a
 * FragmentComponentManager, and inject copies values from the app component into the subclass
 * fields. Both onAttach overloads run initComponentManager and then inject. The fragmentInjected
 * flag limits the field copy to a single pass. getContext and onGetLayoutInflater hand out the
 * wrapper instead of the raw host context, and the base view model factory is routed through
 * ShortcutUtils.
 */
package com.elmerio.features.store.allComments;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import allcomments.AllCommentsComponent;

import components.GeneratedComponentProvider;

import app.userstore.UserPreferencesRepository;
import app.userstore.FavoriteIdsStore;
import app.userstore.SchemaRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_AllCommentsFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Built once by initComponentManager from the host context and then reused; once it is
     * non-null, initComponentManager does nothing.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the CampaignUtils result captured next to the wrapper in initComponentManager;
     * getContext reads it to decide what to return once the base context is gone.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Set before the first field copy, so a later call to inject from the other onAttach overload
     * skips the copy.
     */
    public boolean fragmentInjected;

    public Hilt_AllCommentsFragment() {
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
        // Example: after detach, super.getContext() is null. If injected is false, null is
        // returned; if true, the cached wrapper is returned, because injected only becomes true
        // inside initComponentManager, which has already set contextWrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to ShortcutUtils, and whatever that returns is used as this
        // fragment's default factory.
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
            // These casts throw ClassCastException unless the component implements both
            // AllCommentsComponent and ComponentContainer and this object is an
            // AllCommentsFragment at run time.
            AllCommentsComponent allCommentsComponent = (AllCommentsComponent) generatedComponent();
            AllCommentsFragment allCommentsFragment = (AllCommentsFragment) this;
            ComponentContainer componentContainer = (ComponentContainer) allCommentsComponent;
            AppComponentImpl appComponentImpl = componentContainer.appComponent;
            // Most values come from get() on providers held by the app component, while
            // analyticsEvents is built by create() on the container's eventsProvider.
            allCommentsFragment.languageWords = appComponentImpl.loadLanguageWords();
            allCommentsFragment.settingsManager = (SchemaRepository) appComponentImpl.currentLanguage.get();
            allCommentsFragment.userDataStore = (UserPreferencesRepository) appComponentImpl.userDataStore.get();
            allCommentsFragment.likedCommentsDataStore = (FavoriteIdsStore) appComponentImpl.tokenDataStore.get();
            allCommentsFragment.reviewsConfig = (StoreSettingsReader) appComponentImpl.settingsManager.get();
            allCommentsFragment.analyticsEvents = componentContainer.eventsProvider.create();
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
        // Cloning keeps the base inflater's settings but swaps in a wrapper context, so views
        // inflated for this fragment receive that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = false;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or the wrapper unwraps to this same activity
        // instance. A reattach to a different activity yields false, which is handed to
        // checkCondition with the message.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        CardEventProperties.checkCondition(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
