/*
 * Dependency-injection base for SelectGiftMessagesSheetFragment. It provides a lazily created
 * fragment component, context and inflater wrappers bound to this fragment, and a one-time
 * assignment of the subclass's languageWords when the fragment attaches. The two onAttach
 * overloads run the same sequence: make sure the wrapper exists, then inject if injected is still
 * false. The flag ensures that whichever overload arrives second does nothing more. Injection
 * casts this to SelectGiftMessagesSheetFragment, so only that subclass can extend it.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import giftsheets.SelectGiftMessagesEntryPoint;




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

public abstract class Hilt_SelectGiftMessagesSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM>
        implements GeneratedComponentProvider {

    /**
     * Created at most once by ensureViewComponentManager, then returned from getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Taken from CampaignUtils for the raw context when the wrapper is built. It decides whether
     * getContext may return null.
     */
    public boolean disableGetContextFix;

    /**
     * Flips to true on the first injection and never back, so languageWords is assigned once per
     * instance.
     */
    public boolean injected;

    /**
     * Lazily created under componentManagerLock. volatile makes the unlocked null check in
     * generatedComponent see a complete object.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock;

    public Hilt_SelectGiftMessagesSheetFragment() {
        componentManagerLock = new Object();
        injected = false;
        disableGetContextFix = false;
    }

    /**
     * A non-null componentManager means the wrapper already exists, and nothing changes, including
     * the flag.
     */
    public final void ensureViewComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    /**
     * Example: two threads call this at once with the field null. Both enter the else branch, but
     * the lock lets only the first create the manager, and the second finds it already set. The
     * component comes from that one manager.
     */
    @Override
    public final Object generatedComponent() {
        FragmentComponentManager localFragmentComponentManager;
        if (fragmentComponentManager != null) {
            localFragmentComponentManager = fragmentComponentManager;
        }
        else {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
                localFragmentComponentManager = fragmentComponentManager;
            }
        }
        return localFragmentComponentManager.generatedComponent();
    }

    /**
     * Returns null for an unattached fragment unless the flag is set. In every other case it
     * returns the wrapper, so code inside the fragment never receives the raw host context from
     * here.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureViewComponentManager();
        return componentManager;
    }

    /**
     * Whatever ShortcutUtils.createDebuggerPresenter returns for this fragment and the superclass
     * factory becomes the default factory.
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
            // The component doubles as the entry point and as a ComponentContainer whose
            // appComponent provides languageWords.
            SelectGiftMessagesEntryPoint hiltEntryPoint = ((SelectGiftMessagesEntryPoint) generatedComponent());
            SelectGiftMessagesSheetFragment fragment = (SelectGiftMessagesSheetFragment) (Hilt_SelectGiftMessagesSheetFragment<VB, VM>) this;
            AppComponentImpl entryPoint = ((ComponentContainer) hiltEntryPoint).appComponent;
            fragment.languageWords = entryPoint.loadLanguageWords();
        }
    }

    /**
     * Wraps the inflater's context for this fragment and clones the inflater onto it, so layouts
     * inflated here use the wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager = componentManager;
        // The existing wrapper's activity must equal the new one, because
        // ensureViewComponentManager below would otherwise keep a wrapper around the old activity.
        // A null wrapper means a first attach, and it passes.
        CardEventProperties.checkState(((viewComponentManager == null)||( FragmentComponentManager.findActivity(viewComponentManager) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            SelectGiftMessagesEntryPoint hiltEntryPoint = ((SelectGiftMessagesEntryPoint) generatedComponent());
            SelectGiftMessagesSheetFragment fragment = (SelectGiftMessagesSheetFragment) (Hilt_SelectGiftMessagesSheetFragment<VB, VM>) this;
            AppComponentImpl entryPoint = ((ComponentContainer) hiltEntryPoint).appComponent;
            fragment.languageWords = entryPoint.loadLanguageWords();
        }
    }
}
