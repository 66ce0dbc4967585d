/*
 * Builds a Hilt fragment component for RegistrationWebViewFragment on first use and sets its
 * appData field once per instance. Each onAttach overload calls ensureContext and then, guarded by
 * the injected flag, casts generatedComponent to the entry point and loads appData from the
 * container's app component. getContext and onGetLayoutInflater return wrappers tied to this
 * fragment. generatedComponent creates the component manager at most once, under componentLock.
 */
package com.elmerio.features.authentication.registrationWebView;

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

import components.GeneratedComponentProvider;

import webregistration.RegistrationWebViewEntryPoint;

import app.util4.ComponentContainer;

public abstract class Hilt_RegistrationWebViewFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseFragment<VB, VM>
  implements GeneratedComponentProvider
{
  public FragmentContextWrapper fragmentContext;
  public volatile FragmentComponentManager componentManager;
  /**
   * Recorded together with the wrapper; when true, getContext returns the wrapper even while the
   * base context is null.
   */
  public boolean contextAttached = false;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  /**
   * Checks the wrapper's activity before injecting, then runs the same one-time injection as the
   * Context overload.
   */
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = fragmentContext;
    // True only when no wrapper exists yet or the wrapper belongs to this activity.
    CardEventProperties.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // The flag is set before the lookup, so whichever overload runs second does not load appData
    // again.
    if (!injected)
    {
      injected = true;
      RegistrationWebViewEntryPoint entryPoint = (RegistrationWebViewEntryPoint) generatedComponent();
      ((RegistrationWebViewFragment) this).appData = ((ComponentContainer) entryPoint).appComponent.loadAppData();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContext();
    if (!injected)
    {
      injected = true;
      RegistrationWebViewEntryPoint entryPoint = (RegistrationWebViewEntryPoint) generatedComponent();
      ((RegistrationWebViewFragment) this).appData = ((ComponentContainer) entryPoint).appComponent.loadAppData();
    }
  }
  
  /**
   * Uses super.getContext because getContext calls this method, so the override would recurse.
   */
  public final void ensureContext()
  {
    if (fragmentContext == null)
    {
      fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (componentManager == null)
    {
      // The inner null check under the lock keeps concurrent first callers from building two
      // managers; the volatile field makes the result visible without locking.
      Object lock = componentLock;
      synchronized (lock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // Detached with the flag false: return null rather than creating a wrapper around a null base.
    if ((super.getContext() == null) && (!contextAttached)) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // The default ViewModel factory is whatever ShortcutUtils.createDebuggerPresenter returns for
    // this fragment and the inherited factory.
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper bound to this fragment, not the bare inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
