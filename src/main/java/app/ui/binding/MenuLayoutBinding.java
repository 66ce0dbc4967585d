package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.google.android.material.tabs.TabLayout;

/**
 * The restaurant menu (fragment_menu) under the names MenuFragment reads: the category tabs and
 * their pager, the support button, the cart summary bar (also read as the cart bar) and the overlay
 * over it until a branch is chosen. MenuBinding builds it.
 */
public abstract class MenuLayoutBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final ElmerioIcons icons;
    public final BaseCartSummaryBinding cartSummary;
    public final BaseCartSummaryBinding cartBar;
    public final View cartOverlay;

    public LanguageWords languageWords;

    protected MenuLayoutBinding(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager, TabLayout tabLayout,
            ElmerioIcons icons, BaseCartSummaryBinding cartSummary, View cartOverlay) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.icons = icons;
        this.cartSummary = cartSummary;
        this.cartBar = cartSummary;
        this.cartOverlay = cartOverlay;
    }

    public static MenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return MenuBinding.inflate(inflater, root, attachToRoot);
    }
}
