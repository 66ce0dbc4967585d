/*
 * Dependency-injection base for SelectReceiverCitySheetFragment. It supplies a fragment component
 * created once on demand, replaces Context and LayoutInflater with wrappers linked to this
 * fragment, and assigns the subclass's languageWords once during attach. In each onAttach overload
 * the wrapper is ensured first and injection second. Because both overloads share the injected
 * flag, only the first one that runs assigns the field. Injection casts this to
 * SelectReceiverCitySheetFragment, which must be the concrete type.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import giftsheets.SelectReceiverCityEntryPoint;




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

public abstract class Hilt_SelectReceiverCitySheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {

    /**
     * Holds the fragment's context wrapper. It stays as first built, since
     * ensureViewComponentManager only writes it while null.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read from the raw context together with the wrapper. If false, getContext gives null for a
     * raw context of null.
     */
    public boolean disableGetContextFix;
    /**
     * Makes injection a one-time step across both onAttach overloads.
     */
    public boolean injected;
    /**
     * Published through volatile so the unlocked read in generatedComponent is valid.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock;

    public Hilt_SelectReceiverCitySheetFragment() {
        componentManagerLock = new Object();
        injected = false;
        disableGetContextFix = false;
    }

    /**
     * Builds both the wrapper and the flag from the raw context on the first call only. Later
     * calls do nothing.
     */
    public final void ensureViewComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    /**
     * Takes the lock only while the manager is still missing, and re-checks inside it so
     * simultaneous first calls yield one manager. Every later call reads the volatile field
     * directly.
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
     * Case split: raw context null with the flag false returns null. Any other case ensures the
     * wrapper and returns it.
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
     * Returns ShortcutUtils.createDebuggerPresenter applied to this fragment and the superclass's
     * default factory.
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
            // The same component object is cast to the entry point and to ComponentContainer,
            // whose appComponent field gives the language words.
            SelectReceiverCityEntryPoint entryPoint = (SelectReceiverCityEntryPoint) generatedComponent();
            SelectReceiverCitySheetFragment fragment = (SelectReceiverCitySheetFragment) (Hilt_SelectReceiverCitySheetFragment<VB, VM>) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) entryPoint).appComponent;
            fragment.languageWords = appComponentImpl.loadLanguageWords();
        }
    }

    /**
     * The clone inflates views with a context wrapped for this fragment rather than the original
     * inflater's context.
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
        // Runs before ensureViewComponentManager, because that method would keep an existing
        // wrapper. A fragment reattached to a different activity fails here, and a first attach,
        // with no wrapper yet, passes.
        CardEventProperties.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            SelectReceiverCityEntryPoint entryPoint = (SelectReceiverCityEntryPoint) generatedComponent();
            SelectReceiverCitySheetFragment fragment = (SelectReceiverCitySheetFragment) (Hilt_SelectReceiverCitySheetFragment<VB, VM>) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) entryPoint).appComponent;
            fragment.languageWords = appComponentImpl.loadLanguageWords();
        }
    }
}
