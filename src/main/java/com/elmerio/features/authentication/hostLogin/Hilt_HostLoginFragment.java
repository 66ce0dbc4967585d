/*
 * Abstract base for HostLoginFragment that connects it to a lazily built FragmentComponentManager
 * and injects two fields once. Each onAttach overload wraps the base context through
 * initializeComponentContext and then calls injectIfNecessary. That method sets appData from
 * loginDependency and router from the app component's userDataStoreProvider. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment, so lookups made through them
 * reach the fragment's component.
 */
package com.elmerio.features.authentication.hostLogin;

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

import app.login.HostLoginEntryPoint;

import components.GeneratedComponentProvider;

import app.userstore.DataStoreHolder;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_HostLoginFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
  public FragmentContextWrapper contextWrapper = null;

  /**
   * Volatile, paired with componentManagerLock, so the double-checked creation in
   * generatedComponent publishes the manager fully to other threads.
   */
  public volatile FragmentComponentManager componentManager = null;

  /**
   * Taken from CampaignUtils.shouldDisableFragmentContextFix only when the wrapper is first made.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection begins, so the two onAttach overloads never assign the fields twice.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked check is the fast path. The locked re-check makes sure only one manager is ever
    // stored.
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
    // Without the flag, a detached fragment reports null. With it, the earlier wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory with ShortcutUtils.createDebuggerPresenter. View models
    // created without an explicit factory use the result.
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone gives views a context wrapped around this fragment instead of
    // the raw host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // A no-op once the wrapper exists, so the flag reflects the base context seen on the first
    // call.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper has been built yet or the wrapper's activity is the one now
    // attaching.
    CardEventProperties.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  public final void injectIfNecessary() {
    if (!injected) {
      // Marked first, so even if a lookup below throws, injection is not attempted again.
      injected = true;
      HostLoginEntryPoint entryPoint = (HostLoginEntryPoint) generatedComponent();
      HostLoginFragment fragment = (HostLoginFragment) this;
      AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
      fragment.appData = appComponent.loginDependency();
      // router is filled from the user data store provider.
      fragment.router = appComponent.userDataStoreProvider.get();
    }
  }
}
