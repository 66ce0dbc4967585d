/*
 * Base class for the help-buttons bottom sheet that loads its language words from the app
 * component and gives it a Hilt fragment context. Both onAttach overloads create the wrapper once
 * through initializeSheetContext and then run an identical inline injection block behind the
 * injected flag. getContext and onGetLayoutInflater then supply wrapped contexts rather than the
 * host context itself.
 */
package com.elmerio.features.ralbeZaFragment.helpButtons;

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

import helpbuttons.HelpButtonsEntryPoint;

import app.util4.ComponentContainer;

public abstract class Hilt_HelpButtonsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper fragmentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the cast and load, so the second inline block to run, and any later attach,
     * leaves languageWords as first set.
     */
    public boolean injected = false;

    public final void initializeSheetContext() {
        if (fragmentContextWrapper == null) {
            // Calls super.getContext() since this class's getContext calls back into this method;
            // the override here would recurse while the wrapper is null.
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed when the wrapper is created; getContext consults it only while the base
            // context is null.
            disableGetContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation under a lock, with the volatile field re-checked inside, so one manager
        // serves every later call.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace: before attach the base context is null and the flag false, so null comes back;
        // after attach the wrapper does.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeSheetContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default view-model factory is what ShortcutUtils.createDebuggerPresenter returns for
        // this fragment and the base factory.
        return ShortcutUtils.createDebuggerPresenter(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeSheetContext();
        // Duplicated in onAttach(Activity); a change here must be mirrored there, since either
        // block may be the one that injects.
        if (!injected) {
            injected = true;
            // The component must implement HelpButtonsEntryPoint and ComponentContainer, and this
            // must be a HelpButtonsSheetFragment.
            HelpButtonsEntryPoint entryPoint = (HelpButtonsEntryPoint) generatedComponent();
            ((HelpButtonsSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.loadLanguageWords();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a wrapper built from this inflater and fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeSheetContext, so a first attach passes the check with null; a
        // re-attach compares activities.
        FragmentContextWrapper delegate = fragmentContextWrapper;
        // A wrapper created earlier must belong to the same activity.
        CardEventProperties.checkState(
                delegate == null || FragmentComponentManager.findActivity(delegate) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeSheetContext();
        if (!injected) {
            injected = true;
            HelpButtonsEntryPoint entryPoint = (HelpButtonsEntryPoint) generatedComponent();
            ((HelpButtonsSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.loadLanguageWords();
        }
    }
}
