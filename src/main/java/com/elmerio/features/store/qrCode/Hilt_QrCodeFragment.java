/*
 * Supplies the QR-code fragment's Hilt wiring. It holds a fragment component created on first
 * request and builds a Context and LayoutInflater that wrap it. It also injects languageWords and
 * analyticsEvents into the concrete QrCodeFragment once. Both onAttach overloads build the wrapped
 * context before injecting, and injection reaches the component through generatedComponent, so the
 * subclass must be a QrCodeFragment.
 */
package com.elmerio.features.store.qrCode;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import qrcode.QrCodeEntryPoint;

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

public abstract class Hilt_QrCodeFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {

    public FragmentContextWrapper componentContext;

    /**
     * Built once under componentManagerLock after a repeated null check; volatile so readers
     * outside the lock see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_QrCodeFragment() {}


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
     * Returns null only for a missing base context with disableGetContextFix false; otherwise it
     * returns the wrapper, creating it on first call.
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
     * A first attach passes because no wrapper exists yet; a later attach passes only if the
     * wrapper leads to this same Activity, since its wrapper and injected fields were made for it.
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
     * Running after the Activity overload is harmless: the wrapper and the injected flag make both
     * steps one-time.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    // Field injection from the fragment component, done once
    public final void inject() {
        // The flag is raised before the lookup, so a failure here is not retried when the fragment
        // attaches again.
        if (!injected) {
            injected = true;
            QrCodeEntryPoint entryPoint = (QrCodeEntryPoint) generatedComponent();
            QrCodeFragment fragment = (QrCodeFragment) this;
            ComponentContainer component = (ComponentContainer) entryPoint;
            // languageWords comes from the app-wide component, while analyticsEvents comes from
            // the activity-level component.
            fragment.languageWords = component.appComponent.languageWords();
            fragment.analyticsEvents = component.activityComponent.analyticsEvents();
        }
    }

    /**
     * The clone's context wraps this fragment, so inflated views can resolve its component rather
     * than only the Activity's.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * The superclass default factory goes through ShortcutUtils.createDebuggerPresenter, and that
     * result serves view models requested without an explicit factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }
}
