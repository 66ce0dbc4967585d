/*
 * Base class for the force-update-mobile-number bottom sheet that sets its language words from the
 * app component and gives it a Hilt fragment context. Each onAttach overload builds the context
 * wrapper via initializeSheetContext, then runs the same inline injection guarded by the injected
 * flag. getContext and onGetLayoutInflater expose wrapped contexts instead of the raw host
 * context.
 */
package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber;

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

import auth.AuthEntryPoint;

import app.util4.ComponentContainer;

public abstract class Hilt_ForceUpdateMobileNumberSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper fragmentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both inline injection blocks; set first so only one of them loads the language
     * words.
     */
    public boolean injected = false;

    public final void initializeSheetContext() {
        if (fragmentContextWrapper == null) {
            // Uses super.getContext() because the getContext override calls this method and would
            // loop while the wrapper is still null.
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field so concurrent callers share one
        // FragmentComponentManager.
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
        // Returns null before attach unless disableGetContext is true; afterwards returns the
        // wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeSheetContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeSheetContext();
        // The same block appears in onAttach(Activity); the two copies must stay identical because
        // whichever runs first does the injection.
        if (!injected) {
            injected = true;
            // The component must be both an AuthEntryPoint and a ComponentContainer, and this a
            // ForceUpdateMobileNumberSheetFragment.
            AuthEntryPoint entryPoint = (AuthEntryPoint) generatedComponent();
            ((ForceUpdateMobileNumberSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.loadLanguageWords();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a wrapper tied to this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on a first attach, so the check passes; on a re-attach the earlier wrapper's
        // activity is compared to the new one.
        FragmentContextWrapper delegate = fragmentContextWrapper;
        // A wrapper created earlier must belong to the same activity.
        CardEventProperties.checkState(
                delegate == null || FragmentComponentManager.findActivity(delegate) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeSheetContext();
        if (!injected) {
            injected = true;
            AuthEntryPoint entryPoint = (AuthEntryPoint) generatedComponent();
            ((ForceUpdateMobileNumberSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.loadLanguageWords();
        }
    }
}
