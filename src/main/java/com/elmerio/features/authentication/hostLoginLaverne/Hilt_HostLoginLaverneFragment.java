/*
 * Abstract base for HostLoginLaverneFragment that links it to its own FragmentComponentManager and
 * fills two fields from the app component once. Attaching through either onAttach overload builds
 * the wrapped context in initializeComponentContext and then runs injectIfNecessary. That method
 * sets appData from loginDependency and dataStoreHolder from dataStoreHolderProvider. getContext
 * and onGetLayoutInflater return contexts wrapped around this fragment, and generatedComponent
 * creates the manager on first use.
 */
package com.elmerio.features.authentication.hostLoginLaverne;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import loginsheet.HostLoginLaverneEntryPoint;

import components.GeneratedComponentProvider;

import app.userstore.DataStoreHolder;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_HostLoginLaverneFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
  public FragmentContextWrapper contextWrapper = null;

  /**
   * Volatile so a thread reading it without the lock in generatedComponent sees either null or a
   * finished manager.
   */
  public volatile FragmentComponentManager componentManager = null;

  /**
   * Stays false until the first initializeComponentContext call sets it. While false, getContext
   * returns null whenever the base context is null.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first attach and stays true, which limits field injection to one run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking keeps creation to a single manager while avoiding the lock on later
    // calls.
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
    // Detached fragments report null unless the flag disabled this check, in which case the stored
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the wrapper exists, so the component lookup inside has a context to work with.
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a fresh wrapper around this fragment, so inflated views can look up
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Builds the wrapper and reads the flag only once, and later calls leave both unchanged.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes because no wrapper exists yet. A later attach passes only for the same
    // activity the wrapper was made for.
    CardEventProperties.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  public final void injectIfNecessary() {
    if (!injected) {
      // Setting the flag before the lookups means a second attach skips them even if this run
      // fails.
      injected = true;
      HostLoginLaverneEntryPoint entryPoint = (HostLoginLaverneEntryPoint) generatedComponent();
      HostLoginLaverneFragment fragment = (HostLoginLaverneFragment) this;
      AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
      fragment.appData = appComponent.loginDependency();
      // The holder is fetched from the app component's provider and cast, so a provider bound to
      // another type throws ClassCastException.
      fragment.dataStoreHolder = (DataStoreHolder) appComponent.dataStoreHolderProvider.get();
    }
  }
}
