/*
 * Dependency-injection base for CustomFieldsSheetFragment. It builds a fragment component lazily,
 * swaps the fragment's Context and LayoutInflater for wrappers tied to this fragment, and fills
 * the subclass's languageWords field on attach. Both onAttach overloads call
 * ensureViewComponentManager before injecting, so the wrapper exists before generatedComponent is
 * reached. The shared injected flag means whichever overload runs first does the injection and the
 * other skips it. The concrete class must be CustomFieldsSheetFragment, because injection casts
 * this to that type.
 */
package com.elmerio.features.store.productDetails.subControllers.customFields;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import customfield.CustomFieldsSheetFragmentEntryPoint;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import components.GeneratedComponentProvider;

public abstract class Hilt_CustomFieldsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {

    /**
     * Wrapper around the host context. ensureViewComponentManager creates it once and keeps it,
     * and getContext returns it in place of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set together with componentManager from the raw context. While false, getContext returns
     * null whenever the raw context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Stays true after the first injection, so a later onAttach call from either overload leaves
     * the injected fields untouched.
     */
    public boolean injected;
    /**
     * volatile so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock;

    public Hilt_CustomFieldsSheetFragment() {
        componentManagerLock = new Object();
        injected = false;
        disableGetContextFix = false;
    }

    /**
     * Builds the wrapper only while componentManager is null, so later attaches reuse the first
     * wrapper. The flag is read from the same raw context at that moment.
     */
    public final void ensureViewComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    /**
     * Double-checked locking. On the first call the field is null, so the method takes the lock
     * and checks again, which means two racing threads build only one manager. Later calls read
     * the field and skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        FragmentComponentManager result;
        if (this.fragmentComponentManager != null) {
            result = this.fragmentComponentManager;
        } else {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
                result = this.fragmentComponentManager;
            }
        }
        return result.generatedComponent();
    }

    /**
     * Example: before attach the raw context is null and the flag is false, so this returns null.
     * Once attached, it builds the wrapper if needed and returns it, so callers get the wrapper
     * rather than the raw host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureViewComponentManager();
        return this.componentManager;
    }

    /**
     * Passes the superclass's default factory to ShortcutUtils.createDebuggerPresenter and returns
     * its result.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            // The component is cast to the entry point and then to ComponentContainer to reach
            // appComponent, which supplies the values assigned to the subclass.
            CustomFieldsSheetFragmentEntryPoint entryPoint = (CustomFieldsSheetFragmentEntryPoint) generatedComponent();
            CustomFieldsSheetFragment fragment = (CustomFieldsSheetFragment) (Hilt_CustomFieldsSheetFragment<VB, VM>) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) entryPoint).appComponent;
            fragment.languageWords = appComponentImpl.loadLanguageWords();
            appComponentImpl.loadAppData();
        }
    }

    /**
     * Clones the inflater with a wrapper built around it, so views inflated for this fragment get
     * a context tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager = this.componentManager;
        // Compares the existing wrapper's activity with the new one before
        // ensureViewComponentManager runs, because that method keeps an existing wrapper. A null
        // wrapper means a first attach, and it passes.
        CardEventProperties.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            CustomFieldsSheetFragmentEntryPoint entryPoint = (CustomFieldsSheetFragmentEntryPoint) generatedComponent();
            CustomFieldsSheetFragment fragment = (CustomFieldsSheetFragment) (Hilt_CustomFieldsSheetFragment<VB, VM>) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) entryPoint).appComponent;
            fragment.languageWords = appComponentImpl.loadLanguageWords();
            appComponentImpl.loadAppData();
        }
    }
}
