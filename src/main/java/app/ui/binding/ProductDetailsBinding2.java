/*
 * Concrete binding for a product details layout. Its views arrive through the constructor and are
 * kept by BundleRowHolder: images, icons, a quantity view, a recycler view, eleven text views and
 * a weight and size table. This class adds only a dirty flag and the binding hooks. Nothing is
 * bound into the views, so a rebind just clears the flag, and setVariable and onFieldChange always
 * decline.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductDetailsBinding2 extends BundleRowHolder {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Twenty-four id keys, each mapped to its own slot from 1 to 24 in the order listed.
    sViewsWithIds.put(2131428456, 1);
    sViewsWithIds.put(2131428528, 2);
    sViewsWithIds.put(2131429739, 3);
    sViewsWithIds.put(2131430007, 4);
    sViewsWithIds.put(2131428537, 5);
    sViewsWithIds.put(2131430111, 6);
    sViewsWithIds.put(2131429213, 7);
    sViewsWithIds.put(2131428603, 8);
    sViewsWithIds.put(2131430020, 9);
    sViewsWithIds.put(2131430021, 10);
    sViewsWithIds.put(2131428275, 11);
    sViewsWithIds.put(2131429997, 12);
    sViewsWithIds.put(2131429996, 13);
    sViewsWithIds.put(2131429998, 14);
    sViewsWithIds.put(2131429924, 15);
    sViewsWithIds.put(2131429196, 16);
    sViewsWithIds.put(2131429195, 17);
    sViewsWithIds.put(2131430032, 18);
    sViewsWithIds.put(2131430102, 19);
    sViewsWithIds.put(2131429451, 20);
    sViewsWithIds.put(2131429579, 21);
    sViewsWithIds.put(2131429580, 22);
    sViewsWithIds.put(2131428427, 23);
    sViewsWithIds.put(2131430251, 24);
  }

  /**
   * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() stays false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public ProductDetailsBinding2(DataBindingComponent bindingComponent, View root, ImageView firstImage,
        LinearLayoutCompat firstCompatLayout, AppCompatImageView compatImage, ImageView secondImage,
        ElmerioIcons icons, ConstraintLayout firstLayout, QuantityItemView quantityView,
        LinearLayout linearLayout, RecyclerView recyclerView, LinearLayoutCompat secondCompatLayout,
        ElmerioTextView firstTextView, ConstraintLayout secondLayout, ElmerioTextView secondTextView,
        ElmerioTextView thirdTextView, ElmerioTextView fourthTextView, ElmerioTextView fifthTextView,
        ElmerioTextView sixthTextView, ElmerioTextView seventhTextView, ElmerioTextView eighthTextView,
        ElmerioTextView ninthTextView, ElmerioTextView tenthTextView, ElmerioTextView eleventhTextView,
        WeightAndSizeTableView weightAndSizeTable) {
    // Arguments are forwarded in the order they arrive, so BundleRowHolder's parameter order
    // decides which field each view lands in.
    super(bindingComponent, root, firstImage, firstCompatLayout, compatImage, secondImage, icons,
        firstLayout, quantityView, linearLayout, recyclerView, secondCompatLayout, firstTextView,
        secondLayout, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
        seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView,
        weightAndSizeTable);
  }

  /**
   * Sets the only bit this binding uses, 0x1, then calls requestRebind().
   */
  @Override
  public final void invalidateAll() {
    // The lock pairs with executeBindings(), so this write and that clear cannot interleave.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True only while the flag is nonzero, that is, from an invalidateAll() until the next
   * executeBindings().
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    // Clears the flag without reading it, since no bit selects any work here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }


  /**
   * Declines every variable, so a caller trying to bind data gets false and no rebind is
   * scheduled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * No local field is observed, so no change ever reaches a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
