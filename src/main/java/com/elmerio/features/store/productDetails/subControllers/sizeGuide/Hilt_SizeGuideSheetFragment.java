/*
 * Gives the size-guide bottom sheet its injected dependencies and its component-aware context. On
 * the first attach, initializeComponentContext wraps the base context. inject then pulls
 * languageWords and appData out of the app component held by the fragment's
 * FragmentComponentManager. The manager is built lazily under a lock. The component is looked up
 * each time generatedComponent is called. getContext and onGetLayoutInflater return wrapped
 * contexts, so code inflated or run through this sheet resolves against the same component. The
 * injected flag ties the two onAttach overloads together, so injection happens once per instance.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide;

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

import sizeguide.SizeGuideSheetComponent;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_SizeGuideSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Wrapper built from the base context on first need; every later call to
     * initializeComponentContext sees it non-null and keeps it.
     */
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is built, then takes the helper's answer for the base context;
     * getContext uses it to decide whether a detached fragment still returns the wrapper.
     */
    public boolean contextCreated = false;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before any field is assigned, so even an exception during lookup leaves it
     * set and a later attach will not retry.
     */
    public boolean injected = false;

    // Fills the fragment's dependencies from the generated component, only once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The chain of casts expects the manager's component to be both the size-guide sheet
        // component and a ComponentContainer; a mismatch fails here with ClassCastException.
        SizeGuideSheetComponent componentProvider = (SizeGuideSheetComponent) generatedComponent();
        SizeGuideSheetFragment sizeGuideSheetFragment = (SizeGuideSheetFragment) this;
        ComponentContainer componentContainer = (ComponentContainer) componentProvider;
        AppComponentImpl appComponentImpl = componentContainer.appComponent;
        // Both values come from load methods on AppComponentImpl rather than from a provider's
        // get(), so each call to inject would produce them afresh; the guard above limits that to
        // once.
        sizeGuideSheetFragment.languageWords = appComponentImpl.loadLanguageWords();
        sizeGuideSheetFragment.appData = appComponentImpl.loadAppData();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Only entered while the manager is still null; the inner re-check inside the lock
            // means a thread that waited does not replace a manager another thread just built.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before onAttach, super.getContext() is null and contextCreated is false, so
        // callers get null, the same as an unattached fragment.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed, with this fragment, to a helper, and whatever the
        // helper returns becomes the default factory for ViewModels here.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Order matters: the base context must be attached before it can be wrapped, and the
        // wrapper must exist before inject runs.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from the superclass is cloned, not changed in place, so other users of the
        // original inflater keep their own context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.componentContext;
        // The activity is found by unwrapping the stored wrapper; if a retained sheet is attached
        // to a new activity, the old wrapper points to the old activity and the check fails.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
