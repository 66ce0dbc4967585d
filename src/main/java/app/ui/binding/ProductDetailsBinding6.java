/*
 * Product-details binding over a 56-slot view array. The public constructor has mapBindings
 * collect the views, with the root at slot 0 and viewIdMap covering slots 1 to 55. The private
 * constructor passes 46 slots to the ProductDetailsBinding5 constructor and casts the other 9 into
 * locals, so each slot from 0 to 55 is read exactly once. No data is bound: executeBindings only
 * clears dirtyFlags, and invalidateAll sets it to 1 and requests a rebind. The constructor ends
 * with invalidateAll, so each new instance starts with one pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductDetailsBinding6 extends ProductDetailsBinding5 {
    public ProductDetailsBinding6(View view) {
        // The highest slot in viewIdMap is 55, and the constructor reads up to objArr[55], so 56
        // is the array length these reads need.
        this(view, mapBindings(null, view, 56, null, viewIdMap));
    }

    private ProductDetailsBinding6(View view, Object[] objArr) {
        // The cast order must match the ProductDetailsBinding5 parameter list. Many parameters
        // share a type (ConstraintLayout, View, ElmerioTextView, RecyclerView), so swapping two
        // same-typed slots still compiles but wires the wrong view. A slot holding a view of
        // another class throws ClassCastException here.
        super(null, view, (ConstraintLayout)objArr[24], (ConstraintLayout)objArr[44], (ConstraintLayout)objArr[37], (ConstraintLayout)objArr[1], (TabLayout)objArr[34], (ImageView)objArr[53], (ImageView)objArr[43], (AppCompatImageView)objArr[9], (RatingBreakdownView)objArr[45], (ConstraintLayout)objArr[4], (OptionsView)objArr[15], (PagerIndicator)objArr[47], (ConstraintLayout)objArr[11], (QuantityItemView)objArr[13], (RecyclerView)objArr[46], (RecyclerView)objArr[31], (RecyclerView)objArr[3], (RecyclerView)objArr[14], (SendCommentLaverneCell)objArr[49], (SendCommentCell)objArr[48], (View)objArr[5], (View)objArr[25], (View)objArr[17], (View)objArr[33], (View)objArr[2], (View)objArr[19], (View)objArr[55], (View)objArr[36], (View)objArr[35], (View)objArr[40], (ElmerioTextView)objArr[52], (ConstraintLayout)objArr[18], (ConstraintLayout)objArr[32], (ElmerioTextView)objArr[27], (ElmerioTextView)objArr[28], (ElmerioTextView)objArr[10], (ElmerioTextView)objArr[8], (ElmerioTextView)objArr[12], (LinearLayoutCompat)objArr[51], (ElmerioTextView)objArr[42], (LinearLayoutCompat)objArr[41], (ElmerioTextView)objArr[23], (ElmerioTextView)objArr[21], (ElmerioTextView)objArr[30], (ElmerioWebView)objArr[39], (ConstraintLayout)objArr[38]);
        // invalidateAll overwrites this with 1 at the end of the constructor.
        this.dirtyFlags = (long)(-1);
        // Views that are not kept as fields are still type-checked
        Barrier barrier = (Barrier)objArr[54];
        Barrier barrier2 = (Barrier)objArr[50];
        AppCompatImageView imageView = (AppCompatImageView)objArr[29];
        AppCompatImageView imageView2 = (AppCompatImageView)objArr[22];
        ElmerioIcons icons = (ElmerioIcons)objArr[26];
        ElmerioIcons icons2 = (ElmerioIcons)objArr[7];
        ElmerioIcons icons3 = (ElmerioIcons)objArr[20];
        FrameLayout frameLayout = (FrameLayout)objArr[16];
        ConstraintLayout constraintLayout = (ConstraintLayout)objArr[6];
        ((ConstraintLayout)objArr[0]).setTag(null);
        // Only the root's tag is cleared before this call, since every other slot from 1 to 55 has
        // a viewIdMap entry and is located by id.
        setRootTag(view);
        // Runs last, so the pending pass is requested only after the superclass has received all
        // its views.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view here depends on data, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0l) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since executeBindings ignores which bit is set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    public long dirtyFlags;

    /**
     * Keys are view ids and values are slots in the mapBindings array. The id for slot 54 is also
     * in CartBinding2's map, at slot 15, and both classes cast that slot to Barrier.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131428010, 1);
        viewIdMap.put(2131429546, 2);
        viewIdMap.put(2131429407, 3);
        viewIdMap.put(2131428963, 4);
        viewIdMap.put(2131429533, 5);
        viewIdMap.put(2131429508, 6);
        viewIdMap.put(2131428574, 7);
        viewIdMap.put(2131429975, 8);
        viewIdMap.put(2131428516, 9);
        viewIdMap.put(2131429891, 10);
        viewIdMap.put(2131429192, 11);
        viewIdMap.put(2131430016, 12);
        viewIdMap.put(2131429196, 13);
        viewIdMap.put(2131429439, 14);
        viewIdMap.put(2131428965, 15);
        viewIdMap.put(2131428964, 16);
        viewIdMap.put(2131429537, 17);
        viewIdMap.put(2131429589, 18);
        viewIdMap.put(2131429553, 19);
        viewIdMap.put(2131428600, 20);
        viewIdMap.put(2131430098, 21);
        viewIdMap.put(2131428521, 22);
        viewIdMap.put(2131430097, 23);
        viewIdMap.put(2131427681, 24);
        viewIdMap.put(2131429536, 25);
        viewIdMap.put(2131428565, 26);
        viewIdMap.put(2131429817, 27);
        viewIdMap.put(2131429818, 28);
        viewIdMap.put(2131428517, 29);
        viewIdMap.put(2131430149, 30);
        viewIdMap.put(2131429395, 31);
        viewIdMap.put(2131429680, 32);
        viewIdMap.put(2131429541, 33);
        viewIdMap.put(2131428086, 34);
        viewIdMap.put(2131429558, 35);
        viewIdMap.put(2131429557, 36);
        viewIdMap.put(2131428005, 37);
        viewIdMap.put(2131430285, 38);
        viewIdMap.put(2131430284, 39);
        viewIdMap.put(2131429560, 40);
        viewIdMap.put(2131430095, 41);
        viewIdMap.put(2131430094, 42);
        viewIdMap.put(2131428428, 43);
        viewIdMap.put(2131427986, 44);
        viewIdMap.put(2131428684, 45);
        viewIdMap.put(2131429392, 46);
        viewIdMap.put(2131429014, 47);
        viewIdMap.put(2131429519, 48);
        viewIdMap.put(2131429518, 49);
        viewIdMap.put(2131427697, 50);
        viewIdMap.put(2131430087, 51);
        viewIdMap.put(2131429581, 52);
        viewIdMap.put(2131428426, 53);
        viewIdMap.put(2131427694, 54);
        viewIdMap.put(2131429554, 55);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted, so nothing outside can give this binding data to bind.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false keeps observed-field changes from marking the binding dirty.
    return false;
  }
}
