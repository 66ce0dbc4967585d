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

/** The bound views of fragment_menu, as the mapper builds them. */
public class MenuBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public long dirtyFlags = -1L;
    public final ConstraintLayout appBarLayout;
    public final ElmerioIcons cartMenu;
    public final MotionLayout motionLayout;
    public final TabLayout tabLayout;
    public final ElmerioTextWithIconView txtEstBranch;
    public final ElmerioTextWithIconView txtResName;
    public final ViewPager2 viewPager;
    public final BaseCartSummaryBinding viewCartSummary;

    public MenuBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout appBarLayout, ElmerioIcons cartMenu, MotionLayout motionLayout, TabLayout tabLayout, ElmerioTextWithIconView txtEstBranch, ElmerioTextWithIconView txtResName, ViewPager2 viewPager, BaseCartSummaryBinding viewCartSummary) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.cartMenu = cartMenu;
        this.motionLayout = motionLayout;
        this.tabLayout = tabLayout;
        this.txtEstBranch = txtEstBranch;
        this.txtResName = txtResName;
        this.viewPager = viewPager;
        this.viewCartSummary = viewCartSummary;
        setContainedBinding(this.viewCartSummary);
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
            dirtyFlags = 1L;
        }
        requestRebind();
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
