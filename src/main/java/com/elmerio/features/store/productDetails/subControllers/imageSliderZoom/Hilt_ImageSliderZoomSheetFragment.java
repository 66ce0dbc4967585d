/*
 * Dependency-injection base for ImageSliderZoomSheetFragment. It creates the fragment component on
 * demand, wraps the fragment's Context and LayoutInflater so they are tied to this fragment, and
 * on attach fills the subclass's appData field once. Each onAttach overload ensures the context
 * wrapper, then injects only if injected is still false, so the second overload to run changes
 * nothing. Injection casts this to ImageSliderZoomSheetFragment, so that must be the concrete
 * class.
 */
package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import productimages.ImageSliderZoomSheetFragmentEntryPoint;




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

public abstract class Hilt_ImageSliderZoomSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {

    /**
     * Built lazily from the raw context and kept for the fragment's lifetime. getContext hands it
     * out instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Captured from CampaignUtils when the wrapper is built. While false, a null raw context makes
     * getContext return null.
     */
    public boolean disableGetContextFix;
    /**
     * Ensures appData is assigned on the first attach only.
     */
    public boolean injected;
    /**
     * volatile so generatedComponent's lock-free fast path never sees a half-built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock;

    public Hilt_ImageSliderZoomSheetFragment() {
        componentManagerLock = new Object();
        injected = false;
        disableGetContextFix = false;
    }

    /**
     * No-op once the wrapper exists. The first call fixes both the wrapper and the flag from the
     * raw context at that time.
     */
    public final void ensureViewComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    /**
     * The first call takes the lock, re-checks for null to avoid a second construction by a racing
     * thread, and stores the manager. Every later call returns through the unlocked branch.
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
     * Returns null before attach unless the flag says otherwise. After attach it returns the
     * lazily built wrapper.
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
     * The default factory is whatever ShortcutUtils.createDebuggerPresenter returns for this
     * fragment and the superclass's factory.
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
            ImageSliderZoomSheetFragmentEntryPoint entryPoint = (ImageSliderZoomSheetFragmentEntryPoint) generatedComponent();
            ImageSliderZoomSheetFragment fragment = (ImageSliderZoomSheetFragment) (Hilt_ImageSliderZoomSheetFragment<VB, VM>) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) entryPoint).appComponent;
            // appData comes from the appComponent field reached by casting the component to
            // ComponentContainer.
            fragment.appData = appComponentImpl.loadAppData();
        }
    }

    /**
     * Cloning onto a wrapped context makes views inflated for this fragment carry a context bound
     * to it.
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
        // Checked before ensureViewComponentManager, since that method would keep a stale wrapper.
        // The check requires the wrapper's activity to match the new one, and a null wrapper means
        // a first attach, which passes.
        CardEventProperties.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            ImageSliderZoomSheetFragmentEntryPoint entryPoint = (ImageSliderZoomSheetFragmentEntryPoint) generatedComponent();
            ImageSliderZoomSheetFragment fragment = (ImageSliderZoomSheetFragment) (Hilt_ImageSliderZoomSheetFragment<VB, VM>) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) entryPoint).appComponent;
            fragment.appData = appComponentImpl.loadAppData();
        }
    }
}
