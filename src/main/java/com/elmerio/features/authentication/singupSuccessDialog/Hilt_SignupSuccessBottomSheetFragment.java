/*
 * Builds a Hilt fragment component for SignupSuccessBottomSheetFragment on first use and sets its
 * languageWords field once per instance. ensureContext wraps the base context, and then either
 * onAttach overload, guarded by the injected flag, casts generatedComponent to the entry point and
 * loads the words from the app component. getContext and onGetLayoutInflater expose wrappers tied
 * to this fragment, and generatedComponent creates its manager lazily under componentLock.
 */
package com.elmerio.features.authentication.singupSuccessDialog;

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

import signup.SignupSuccessEntryPoint;

import app.util4.ComponentContainer;

public abstract class Hilt_SignupSuccessBottomSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseBottomSheetFragment<VB, VM>
  implements GeneratedComponentProvider
{
  public FragmentContextWrapper fragmentContext;
  public volatile FragmentComponentManager componentManager;
  /**
   * When true, getContext keeps returning the cached wrapper after the base context is gone.
   */
  public boolean contextAttached = false;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  /**
   * Goes to super.getContext directly, since the getContext override calls back into this method.
   */
  public final void ensureContext()
  {
    if (fragmentContext == null)
    {
      fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only once, alongside the first wrapper, so later context changes do not update
      // it.
      contextAttached = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = fragmentContext;
    // Holds when no wrapper exists yet or the wrapper's activity equals this one; any other
    // activity means the fragment was reattached elsewhere.
    CardEventProperties.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Shared flag with the Context overload; setting it first keeps languageWords from being
    // loaded twice on one attach.
    if (!injected)
    {
      injected = true;
      SignupSuccessEntryPoint entryPoint = (SignupSuccessEntryPoint) generatedComponent();
      ((SignupSuccessBottomSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.loadLanguageWords();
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
      SignupSuccessEntryPoint entryPoint = (SignupSuccessEntryPoint) generatedComponent();
      ((SignupSuccessBottomSheetFragment) this).languageWords = ((ComponentContainer) entryPoint).appComponent.loadLanguageWords();
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The volatile read lets later calls skip the lock; the check repeated inside it makes
    // creation happen once.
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
    // Null only when detached and the flag is false; otherwise ensureContext guarantees a wrapper
    // to return.
    if ((super.getContext() == null) && (!contextAttached)) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Returns ShortcutUtils.createDebuggerPresenter applied to this fragment and the inherited
    // default factory.
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-bound wrapper so inflated views resolve to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
