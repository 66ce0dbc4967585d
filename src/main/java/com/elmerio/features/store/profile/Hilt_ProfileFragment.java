/*
 * Gives the profile fragment its Hilt wiring: a lazily built fragment component, a Context and
 * LayoutInflater wrapped around it, and a one-time fill of the concrete ProfileFragment's fields
 * with trackers, settings, schema and user stores. Both onAttach overloads build the wrapper
 * before injecting, and inject obtains the component through generatedComponent. Subclasses must
 * be ProfileFragment, because injection casts this to it.
 */
package com.elmerio.features.store.profile;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import profile.ProfileEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;




import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_ProfileFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {

    public FragmentContextWrapper componentContext;

    /**
     * Double-checked locking on componentManagerLock creates this once; volatile makes the
     * finished manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Filled from CampaignUtils when the wrapper is first built; when true, getContext keeps
     * handing out the cached wrapper even with no host context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileFragment() {}


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * With no base context and the flag off it returns null, as a detached fragment would;
     * otherwise it builds the component wrapper on first need and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return componentContext;
    }


    public final void initContextIfNeeded() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    /**
     * A retained fragment reattached to another Activity fails this check, since its cached
     * wrapper and injected fields came from the first one; a first attach passes because no
     * wrapper exists yet.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        CardEventProperties.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextIfNeeded();
        inject();
    }

    /**
     * Both steps are guarded, so running them again after the Activity overload changes nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    // Field injection from the fragment component, done once
    public final void inject() {
        // injected is set first, so a failing cast or provider here is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            ProfileEntryPoint entryPoint = (ProfileEntryPoint) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            ComponentContainer component = (ComponentContainer) entryPoint;
            // Only productAnalyticsTracker is taken from the activity-level component; every other
            // injected field comes from appComponent.
            AppComponentImpl appComponent = component.appComponent;
            fragment.languageWords = appComponent.sharedResources();
            appComponent.appConfiguration();
            fragment.productAnalyticsTracker = component.activityComponent.activityDependency();
            fragment.segmentTracker = appComponent.segmentTrackerProvider.get();
            fragment.oneSignalUserSync = appComponent.oneSignalUserSyncProvider.get();
            fragment.userAttributesTracker = appComponent.userAttributesTrackerProvider.get();
            fragment.webEngageUserTracker = appComponent.webEngageUserTrackerProvider.get();
            fragment.settingsManager = appComponent.storeSettingsReaderProvider.get();
            fragment.schemaRepository = appComponent.schemaRepositoryProvider.get();
            fragment.userDataStore = appComponent.userDataStoreProvider.get();
        }
    }

    /**
     * The returned inflater carries a context wrapping this fragment, so views inflated with it
     * can look up the fragment component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Wraps the superclass default factory via ShortcutUtils.createDebuggerPresenter; the result
     * is what view-model lookups without an explicit factory use.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }
}
