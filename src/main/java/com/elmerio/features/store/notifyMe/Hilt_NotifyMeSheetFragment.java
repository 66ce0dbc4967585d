/*
 * Gives NotifyMeSheetFragment, a bottom-sheet fragment, its languageWords field and a context and
 * layout inflater wrapped around this fragment. generatedComponent lazily creates one
 * FragmentComponentManager per instance. Each onAttach overload builds the context wrapper and
 * then, if the injected flag is still false, reads the component as a ComponentContainer and
 * copies commonDependency from its app component. Both overloads carry the same injection code,
 * and the flag decides which one runs it.
 */
package com.elmerio.features.store.notifyMe;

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

import notifyme.NotifyMeSheetFragmentComponent;

import app.util4.ComponentContainer;

public abstract class Hilt_NotifyMeSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjectable = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, with the first wrapper, from the base context; getContext consults
            // it only when the base context is null.
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjectable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory; the returned factory becomes the
        // default for ViewModels obtained through this fragment.
        return ShortcutUtils.createDebuggerPresenter(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is set before the component is read, so if injection throws, a later attach
            // will not retry it.
            injected = true;
            NotifyMeSheetFragmentComponent component = (NotifyMeSheetFragmentComponent) generatedComponent();
            ((NotifyMeSheetFragment) this).languageWords = ((ComponentContainer) component).appComponent.commonDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Reached first when super.onAttach(context) forwards here; the overload that runs
            // second then finds injected already true.
            injected = true;
            NotifyMeSheetFragmentComponent component = (NotifyMeSheetFragmentComponent) generatedComponent();
            ((NotifyMeSheetFragment) this).languageWords = ((ComponentContainer) component).appComponent.commonDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper built from the base inflater and this fragment, so
        // views inflated through it get that wrapper as their context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
