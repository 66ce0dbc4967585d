/*
 * Holds the restaurant menu screen's views and passes them up to MenuLayoutBinding under the names
 * the screen reads. DataBindingUtil builds it from fragment_menu. The cart total bar is included
 * as a nested binding, which the constructor registers as its child. One dirty flag under the
 * object's lock stands for all binding work, since no variables are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.BaseCartSummaryBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.tabs.TabLayout;

/** The binding the mapper builds for fragment_menu; its views also go by the names the screen reads (MenuLayoutBinding). */
public class MenuBinding extends MenuLayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Sized for 11 binding slots; the static block below fills the include in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

    static {
        // The cart total bar (view_restaurant_total) is included in the motion layout (slot 3) and bound in slot 4.
        includes.setIncludes(3, new String[] {"view_restaurant_total"}, new int[] {4}, new int[] {R.layout.view_restaurant_total});
    }

    /**
     * Starts at -1, so a pending rebind is reported until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout appBarLayout;
    public final ElmerioIcons cartMenu;
    public final MotionLayout motionLayout;
    public final ElmerioTextWithIconView txtEstBranch;
    public final ElmerioTextWithIconView txtResName;
    public final BaseCartSummaryBinding viewCartSummary;

    public MenuBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout appBarLayout, ElmerioIcons cartMenu, MotionLayout motionLayout, TabLayout tabLayout, ElmerioTextWithIconView txtEstBranch, ElmerioTextWithIconView txtResName, ViewPager2 viewPager, BaseCartSummaryBinding viewCartSummary) {
        // cartMenu goes to the base class as icons, and viewCartSummary as its cart summary, which
        // the base also keeps as cartBar. The overlay is found by id here and is null if
        // fragment_menu lacks R.id.cartOverlay.
        super(bindingComponent, root, viewPager, tabLayout, cartMenu, viewCartSummary, root.findViewById(R.id.cartOverlay));
        this.appBarLayout = appBarLayout;
        this.cartMenu = cartMenu;
        this.motionLayout = motionLayout;
        this.txtEstBranch = txtEstBranch;
        this.txtResName = txtResName;
        this.viewCartSummary = viewCartSummary;
        // Registers the included cart bar as a child binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.viewCartSummary);
    }

    /* The branch row under the names the menu's branch option binder reads: the chosen branch and
       receiving method, and its edit/choose action. */
    public ElmerioTextWithIconView getReceivingMethod() {
        return txtEstBranch;
    }

    public ElmerioTextWithIconView getReceivingMethodAction() {
        return txtResName;
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu, root, attachToRoot);
    }

    public static MenuBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu, null, false);
    }

    public static MenuBinding bind(View view) {
        return (MenuBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raised before requestRebind so the scheduled rebind finds work pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; languageWords on the base class is a plain field that
        // callers set directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
