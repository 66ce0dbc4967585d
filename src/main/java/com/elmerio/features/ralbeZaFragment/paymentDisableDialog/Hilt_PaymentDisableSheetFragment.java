/*
 * Injects PaymentDisableSheetFragment, a bottom sheet, and provides it with a Hilt-wrapped context
 * via FragmentComponentManager. Either onAttach overload first builds the FragmentContextWrapper
 * via ensureComponentManager. It then fills the language words from the app component, found
 * through the lazily created fragment component. One injected flag, shared by both overloads,
 * limits that assignment to a single run per instance.
 */
package com.elmerio.features.ralbeZaFragment.paymentDisableDialog;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;



import app.payment.PaymentDisableSheetFragmentEntryPoint;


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

public abstract class Hilt_PaymentDisableSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix = false;
    /**
     * Checked outside the lock, so volatile is needed for other threads to see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by both onAttach blocks so the language words are looked up once.
     */
    public boolean injected = false;


    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            // The null check means the wrapper is built from the first attach's context and kept.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed together with the wrapper and never updated afterwards.
            needsContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because another thread may have created the manager
                // after the first check.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, the flag picks the result: false gives null, true gives the saved
        // wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so getContext returns it during that step.
        ensureComponentManager();
        if (!injected) {
            // Set ahead of the lookup, so a failure inside it is not retried on the next attach.
            injected = true;
            // The entry point is then cast to ComponentContainer to reach appComponent; either
            // cast throws on a mismatched type.
            PaymentDisableSheetFragmentEntryPoint uncheckedEntryPoint = (PaymentDisableSheetFragmentEntryPoint) generatedComponent();
            ((PaymentDisableSheetFragment) this).languageWords = ((ComponentContainer) uncheckedEntryPoint).appComponent.loadLanguageWords();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-scoped context so inflated views use this fragment's
        // wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // False only when a wrapper exists and its activity differs from the incoming one, i.e. a
        // retained fragment attached again elsewhere.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Repeats the lookup from the Context overload; the flag ensures only one of the two
            // assigns.
            PaymentDisableSheetFragmentEntryPoint uncheckedEntryPoint = (PaymentDisableSheetFragmentEntryPoint) generatedComponent();
            ((PaymentDisableSheetFragment) this).languageWords = ((ComponentContainer) uncheckedEntryPoint).appComponent.loadLanguageWords();
        }
    }
}
