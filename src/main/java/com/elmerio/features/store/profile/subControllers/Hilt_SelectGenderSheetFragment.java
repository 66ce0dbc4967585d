/*
 * Hooks the gender-selection bottom sheet into Hilt by creating a fragment component when first
 * asked and wrapping the sheet's Context and LayoutInflater around it. It also sets languageWords
 * on the concrete SelectGenderSheetFragment once. Either onAttach overload prepares the wrapper
 * and then injects, with injection fetching the component via generatedComponent.
 */
package com.elmerio.features.store.profile.subControllers;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;





import sheets.SelectGenderEntryPoint;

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

public abstract class Hilt_SelectGenderSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {

    public FragmentContextWrapper componentContext;

    /**
     * Volatile so the manager built inside the componentManagerLock block is fully visible to any
     * thread that later skips the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SelectGenderSheetFragment() {}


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
     * A null base context yields null unless disableGetContextFix is true; otherwise the component
     * wrapper is created if missing and returned.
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
     * The wrapper must trace back to the Activity now attaching, or be absent on a first attach; a
     * reused instance on another Activity fails the check.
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
     * Safe to follow the Activity overload, since the wrapper and injection steps each run only
     * once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    // Field injection from the fragment component, done once
    protected void inject() {
        // Setting the flag first means a cast or lookup failure below is not retried on a later
        // attach. Because inject is protected and overridable, an override that skips this body
        // leaves languageWords unset.
        if (!injected) {
            injected = true;
            SelectGenderEntryPoint entryPoint = (SelectGenderEntryPoint) generatedComponent();
            ((SelectGenderSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.sharedResources();
        }
    }

    /**
     * Views inflated with the cloned inflater see a context wrapping this sheet, giving them
     * access to its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * The default view-model factory is whatever ShortcutUtils.createDebuggerPresenter returns for
     * the superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }
}
