/*
 * Connects the delete-account bottom sheet to Hilt: a fragment component built on demand, a
 * Context and LayoutInflater wrapped around it, and a single injection of languageWords into the
 * concrete DeleteAccountSheetFragment. Both onAttach overloads build the wrapped context and then
 * inject. Injection reads the component through generatedComponent, and the subclass must be a
 * DeleteAccountSheetFragment for its cast to hold.
 */
package com.elmerio.features.store.profile.subControllers;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;





import sheets.DeleteAccountEntryPoint;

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

public abstract class Hilt_DeleteAccountSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {

    public FragmentContextWrapper componentContext;

    /**
     * Lazily created under componentManagerLock with a second null check; volatile so other
     * threads see only a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DeleteAccountSheetFragment() {}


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
     * Gives null only if the fragment has no base context and disableGetContextFix is off; in
     * every other case it gives the cached component wrapper, built on first need.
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
     * Passes on a first attach or when the wrapper still resolves to this Activity; attaching the
     * same instance to a new Activity fails it.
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
     * When both overloads fire, the wrapper null check and the injected flag keep the repeat from
     * doing anything.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    // Field injection from the fragment component, done once
    protected void inject() {
        // Unlike the other hooks this method is protected and not final, so a subclass override
        // that skips this body leaves languageWords unset; the flag is set before the lookup, so a
        // failure is not retried.
        if (!injected) {
            injected = true;
            DeleteAccountEntryPoint entryPoint = (DeleteAccountEntryPoint) generatedComponent();
            ((DeleteAccountSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.sharedResources();
        }
    }

    /**
     * Clones the inflater with a fragment-wrapping context so inflated views can reach this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Routes the superclass default factory through ShortcutUtils.createDebuggerPresenter and
     * returns its result.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }
}
