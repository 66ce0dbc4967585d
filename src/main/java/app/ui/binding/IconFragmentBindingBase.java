/*
 * Abstract binding base holding an icon and a fragment container view, with a static inflate for
 * the fragment_host_login_laverne layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentContainerView;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class IconFragmentBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ElmerioIcons icon2;

  public final FragmentContainerView customerImage2;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconFragmentBindingBase(DataBindingComponent bindingComponent, View root, ElmerioIcons icon2,
        FragmentContainerView customerImage2) {
    // Zero local observable fields; the two views are assigned only after this call returns.
    super(bindingComponent, root, 0);
    this.icon2 = icon2;
    this.customerImage2 = customerImage2;
  }

  /** Inflates fragment_host_login_laverne, the layout bound with a close icon and a fragment container. */
  public static IconFragmentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to this base class here, so a layout bound to an unrelated
    // binding class fails with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_host_login_laverne, root, attachToRoot);
  }

  /** The option click listener's name for the fragment container. */
  public FragmentContainerView getFragmentContainer() {
    return customerImage2;
  }
}
