/*
 * Gives NotificationsFragment its injected fields and a context and layout inflater wrapped around
 * this fragment. generatedComponent lazily creates one FragmentComponentManager per instance and
 * returns its component. inject reads that component as a ComponentContainer and copies values
 * from the app and parent components into the fragment. Each onAttach overload builds the context
 * wrapper before injecting, and the injected flag keeps injection to a single run per instance.
 */
package com.elmerio.features.store.notifications;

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

import notification.NotificationsFragmentComponent;

import components.GeneratedComponentProvider;

import app.userstore.UserPreferencesRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

public abstract class Hilt_NotificationsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjectable = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // recheck inside the lock keeps two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextInjectable starts false and is set only together with the first wrapper, so
        // before that a null base context yields null. Once it is true, the kept wrapper is
        // returned even when the base context is null.
        if (super.getContext() == null && !contextInjectable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper still leads to this same activity, so
        // attaching one instance to a second activity fails the check.
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void inject() {
        // Set before the work so that a second onAttach overload in the same attach, such as
        // onAttach(Activity) reached through super.onAttach(context), injects nothing again.
        if (!injected) {
            injected = true;
            NotificationsFragmentComponent component = (NotificationsFragmentComponent) generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;
            ComponentContainer container = (ComponentContainer) component;
            AppComponentImpl appComponent = container.appComponent;
            fragment.languageWords = appComponent.commonDependency();
            fragment.userDataStore = (UserPreferencesRepository) appComponent.userDataStoreProvider.get();
            appComponent.auxiliaryDependency();
            fragment.analyticsEvents = container.parentComponent.provideDependency();
        }
    }
}
