/*
 * Connects ReportCommentSheetFragment, a bottom sheet, to its dependency component. Unlike the
 * sibling sheets, it has no inject method: each onAttach overload performs the injection inline
 * after initComponentManager. Only languageWords is filled, taken from loadLanguageWords on the
 * app component behind the component. The fragmentInjected flag makes whichever overload runs
 * first do the work. The context wrapper and lazily created component manager behave as in the
 * other sheets, and getContext and the layout inflater expose the wrapper.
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

import viewmodel.InAppConfigChangeHandler;

import components.GeneratedComponentProvider;

import app.util4.ComponentContainer;

public abstract class Hilt_ReportCommentSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Assigned by initComponentManager the first time it runs and never replaced afterwards.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the first, unlocked null check in generatedComponent never observes a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from CampaignUtils when the wrapper is built; getContext uses it to choose between null
     * and the wrapper after detach.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads to keep the languageWords assignment to one run.
     */
    public boolean fragmentInjected;

    public Hilt_ReportCommentSheetFragment() {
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
        // Returns null only when the base context is null and injected is false; in every other
        // case the wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ShortcutUtils receives this fragment and the base factory, and its result replaces the
        // default factory.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is set before generatedComponent is called, so an exception during the lookup
        // still leaves injection marked as done.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // The component must implement both InAppConfigChangeHandler and ComponentContainer,
            // and this must be a ReportCommentSheetFragment, or a ClassCastException is thrown.
            InAppConfigChangeHandler component = (InAppConfigChangeHandler) generatedComponent();
            ((ReportCommentSheetFragment) this).languageWords = ((ComponentContainer) component).appComponent.loadLanguageWords();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone whose context is the fragment wrapper, not the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = false;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is the same instance as the
        // one supplied.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        CardEventProperties.checkCondition(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Same guarded injection as in onAttach(Context); whichever overload reaches it first sets
        // languageWords.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            InAppConfigChangeHandler component = (InAppConfigChangeHandler) generatedComponent();
            ((ReportCommentSheetFragment) this).languageWords = ((ComponentContainer) component).appComponent.loadLanguageWords();
        }
    }
}
