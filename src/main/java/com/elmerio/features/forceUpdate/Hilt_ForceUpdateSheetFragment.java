/*
 * Gives ForceUpdateSheetFragment a context wrapper and a Hilt fragment component that is built on
 * first use. Its one-time attach step assigns no fields: it casts generatedComponent to
 * ForceUpdateEntryPoint and this to ForceUpdateSheetFragment, and either cast throws
 * ClassCastException on a mismatch. getContext and onGetLayoutInflater return wrappers bound to
 * this fragment, and generatedComponent creates the manager once under componentLock.
 */
package com.elmerio.features.forceUpdate;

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

import app.lambdas.ForceUpdateEntryPoint;

public abstract class Hilt_ForceUpdateSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseBottomSheetFragment<VB, VM>
  implements GeneratedComponentProvider
{
  public FragmentContextWrapper fragmentContext;
  public volatile FragmentComponentManager componentManager;
  /**
   * Stored when the wrapper is made; when true, getContext returns the wrapper even with a null
   * base context.
   */
  public boolean contextAttached = false;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  /**
   * Calls super.getContext, since the getContext override invokes this method and would otherwise
   * recurse.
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
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = fragmentContext;
    // Passes true only if no wrapper exists yet or the wrapper's activity is this same activity.
    CardEventProperties.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Shared with the Context overload; the flag set first means the component lookup runs once
    // per instance.
    if (!injected)
    {
      injected = true;
      // This fragment has no members to inject; only the component lookup remains.
      ForceUpdateEntryPoint entryPoint = (ForceUpdateEntryPoint) generatedComponent();
      ForceUpdateSheetFragment fragment = (ForceUpdateSheetFragment) this;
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
      // This fragment has no members to inject; only the component lookup remains.
      ForceUpdateEntryPoint entryPoint = (ForceUpdateEntryPoint) generatedComponent();
      ForceUpdateSheetFragment fragment = (ForceUpdateSheetFragment) this;
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Lock-free once the volatile field is set; the inner check stops two first callers from both
    // creating a manager.
    if (componentManager == null)
    {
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
    // Returns null only when detached and the flag is false; otherwise a wrapper is created if
    // missing and returned.
    if ((super.getContext() == null) && (!contextAttached)) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Delegates to ShortcutUtils.createDebuggerPresenter with this fragment and the inherited
    // default factory.
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper bound to this fragment, so inflated views link to its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
