package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of sheet_fragment_size_guide under the names the size guide sheet reads: its title,
 * close icon, tabs and pages. SheetSizeGuideBinding is the class the mapper builds for the layout.
 */
public abstract class SizeGuideSheetBinding extends ViewDataBinding {
    public final ElmerioIcons closeButton;
    public final TabLayout tabs;
    public final ElmerioTextView sheetTitle;
    public final ViewPager2 pager;

    public LanguageWords languageWords;

    protected SizeGuideSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons closeButton, TabLayout tabs, ElmerioTextView sheetTitle, ViewPager2 pager) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.tabs = tabs;
        this.sheetTitle = sheetTitle;
        this.pager = pager;
    }

    public static SizeGuideSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_size_guide, root, attachToRoot);
    }
}
