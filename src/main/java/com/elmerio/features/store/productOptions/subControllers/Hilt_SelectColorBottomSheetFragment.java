/*
 * Gives the colour-picker bottom sheet a Hilt-wrapped context and its one injected field,
 * languageWords. The injection steps are written out in both onAttach overloads, with no separate
 * inject method, and the shared injected flag lets only the first of them assign the field. The
 * component comes from a FragmentComponentManager built at most once through double-checked
 * locking on a volatile field. getContext returns the wrapper built in initializeComponentContext,
 * and onGetLayoutInflater clones the inflater into a wrapped context.
 * getDefaultViewModelProviderFactory routes the superclass factory through a helper.
 */
package com.elmerio.features.store.productOptions.subControllers;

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

import optionpickers.SelectColorComponent;

import app.util4.ComponentContainer;

public abstract class Hilt_SelectColorBottomSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Null until the first initializeComponentContext call; after that it is the context this
     * fragment hands out through getContext.
     */
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Together with a null base context, this flag decides whether getContext returns null or the
     * existing wrapper.
     */
    public boolean contextCreated = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the one that runs second skips the lookup below.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path; the lock is taken only while the manager is still null.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Re-checked under the lock because another thread may have built the manager
                // while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: an unattached fragment has no base context and contextCreated is false, so this
        // returns null without building a wrapper.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The helper receives this fragment and the superclass default factory, and its return
        // value becomes the factory used here.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context just wrapped, once, at the moment the
            // wrapper is created.
            this.contextCreated = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so the base context exists when initializeComponentContext
        // wraps it.
        super.onAttach(context);
        initializeComponentContext();
        // Once either overload has injected, later attach callbacks stop here, leaving
        // languageWords as first loaded.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast here to SelectColorComponent and then to ComponentContainer to
        // reach appComponent; a component of another type throws ClassCastException.
        SelectColorComponent selectColorComponent = (SelectColorComponent) generatedComponent();
        ((SelectColorBottomSheetFragment) this).languageWords = ((ComponentContainer) selectColorComponent).appComponent.loadLanguageWords();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapped context so views built for this sheet resolve
        // against this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity equals the one attaching;
        // otherwise it fails with this message.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Same guard as in the Context overload: whichever overload sets injected first is the
        // only one that loads languageWords.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectColorComponent selectColorComponent = (SelectColorComponent) generatedComponent();
        ((SelectColorBottomSheetFragment) this).languageWords = ((ComponentContainer) selectColorComponent).appComponent.loadLanguageWords();
    }
}
