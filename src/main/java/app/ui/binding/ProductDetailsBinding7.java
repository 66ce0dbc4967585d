/*
 * Binding for a product details screen that builds itself from an inflated root. mapBindings fills
 * a 15-slot array from the root's views, the included toolbar layout and viewIndexMap, and the
 * private constructor casts those slots into the base fields. executeBindings fills in the buy_now
 * and back_to_top strings from the language words and styles the secondary label and icon with the
 * app's soft color. It then runs the included card binding and, once the stub has been inflated,
 * the stub's binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import app.util4.AppStyleConfig;

public final class ProductDetailsBinding7 extends ProductDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIndexMap;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public final TextView tvBackToTop;

    public ProductDetailsBinding7(View root) {
        // Fifteen matches the IncludedLayouts size and is one more than the highest viewIndexMap
        // slot, 14.
        this(root, mapBindings(null, root, 15, includedLayouts, viewIndexMap));
    }

    private ProductDetailsBinding7(View root, Object[] bindings) {
        super(null, root,
                (CardView) bindings[9],
                (ElmerioTextWithIconView) bindings[14],
                (ElmerioTextWithIconView) bindings[3],
                (ElmerioIcons) bindings[4],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[6],
                (ProgressBar) bindings[7],
                (ToolbarProductDetailsBinding) bindings[5],
                (RecyclerView) bindings[8],
                (View) bindings[11],
                new ViewStubProxy((ViewStub) bindings[12])
        );
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[10];
        // Clears the markers mapBindings used to find these views.
        this.secondaryLabel.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        this.tvBackToTop = (TextView) bindings[2];
        this.tvBackToTop.setTag(null);
        // The contained binding is registered only when the include produced one in slot 5.
        if (this.cardInfo != null) {
            setContainedBinding(this.cardInfo);
        }
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // attached to this one.
        this.emptyStateLayout.setContainingBinding(this);
        setRootTag(root);
        // Runs after the tags and links are set, so the first scheduled pass sees a fully wired
        // binding with flags equal to 0x4.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords mWords = this.mWords;
        java.lang.String buyNow = null;
        java.lang.String backToTop = null;

        // Mask 0x6 covers bits 0x2 and 0x4, so the words are also read on the first pass: flags
        // 0x4 give 0x4 & 0x6 = 0x4, which is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
            LanguageWords.PagesWords pages;
            LanguageWords.BlocksWords blocks;
            // A null words object, or any missing level below it, leaves buyNow and backToTop
            // null, and both are still passed to the views.
            if (mWords != null) {
                pages = mWords.getPages();
                blocks = mWords.getBlocks();
            } else {
                pages = null;
                blocks = null;
            }
            LanguageWords.ElmerioHashMap products = null;
            LanguageWords.ElmerioHashMap footer = null;
            if (pages != null) {
                products = pages.getProducts();
            }
            if (blocks != null) {
                footer = blocks.getFooter();
            }
            if (products != null) {
                buyNow = products.get("buy_now");
            }
            if (footer != null) {
                backToTop = footer.get("back_to_top");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            MediaHelpers.setTextWithIconTitle(this.secondaryLabel, buyNow);
            ViewUtils.setTextIfChanged(this.tvBackToTop, backToTop);
        }
        // Bit 0x4 alone drives the styling, and AppStyleConfig is read only here, so a changed
        // color shows after the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            int appColorSoft = AppStyleConfig.INSTANCE.getAppColorSoft();
            float radius = 8f;
            MediaHelpers.setRoundedBackground(this.secondaryLabel, appColorSoft, 0f, 0, radius, 0f, 0f, 0f, 0f);
            this.icon.setTextColor(AppStyleConfig.INSTANCE.getAppColorSoft());
            int appColorSoft2 = AppStyleConfig.INSTANCE.getAppColorSoft();
            float radius2 = 8f;
            MediaHelpers.setRoundedBackground(this.icon, 0, 1.5f, appColorSoft2, radius2, 0f, 0f, 0f, 0f);
        }
        // Runs the included card binding in the same pass, so its views update together with this
        // layout.
        executeBindingsOn(this.cardInfo);
        // The stub's binding only exists once the stub has been inflated
        ViewDataBinding stubBinding = this.emptyStateLayout.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts too; the stub's binding is not consulted.
        if (this.cardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.cardInfo.invalidateAll();
        requestRebind();
    }

    static {
        // Slot 1 includes the toolbar layout, whose binding lands in slot 5. The constructor casts
        // that slot to ToolbarProductDetailsBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, 
            new String[] {"toolbar_product_details"},
            new int[] {5},
            new int[] {2131624612});
        // Nine view ids paired with slots 6 to 14; slots 0 to 5 are not in this map.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428771, 6);
        viewIndexMap.put(2131429026, 7);
        viewIndexMap.put(2131429426, 8);
        viewIndexMap.put(2131427688, 9);
        viewIndexMap.put(2131429152, 10);
        viewIndexMap.put(2131430218, 11);
        viewIndexMap.put(2131430220, 12);
        viewIndexMap.put(2131428002, 13);
        viewIndexMap.put(2131427778, 14);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
