/*
 * Binds the size guide sheet and extends SizeGuideSheetBinding, so the sheet can read its close
 * icon, tabs, title and pager under the base's names. This class also keeps those four views under
 * its own names, plus the separator and the root layout. Both sets of fields refer to the same
 * view objects. executeBindings binds nothing, so all content is set by code that uses the views
 * directly; invalidateAll and hasPendingBindings only track the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/** The bound views of sheet_fragment_size_guide, as the mapper builds them. */
public class SheetSizeGuideBinding extends SizeGuideSheetBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 marks the new binding as pending; executeBindings sets 0 and invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;
    public final ElmerioIcons icon;
    public final View separator;
    public final TabLayout tabLayout;
    public final LinearLayout rootLayout;
    public final ElmerioTextView titleView;
    public final ViewPager2 viewPager;

    public SheetSizeGuideBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon, View separator, TabLayout tabLayout, LinearLayout rootLayout, ElmerioTextView titleView, ViewPager2 viewPager) {
        // The base takes icon, tabLayout, titleView and viewPager as closeButton, tabs, sheetTitle
        // and pager; separator and rootLayout are kept only in this class.
        super(bindingComponent, root, icon, tabLayout, titleView, viewPager);
        this.icon = icon;
        this.separator = separator;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public static SheetSizeGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_size_guide, root, attachToRoot);
    }

    public static SheetSizeGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container and is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_size_guide, null, false);
    }

    public static SheetSizeGuideBinding bind(View view) {
        return (SheetSizeGuideBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, not even the inherited languageWords, so a pass only marks
            // the binding clean.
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
        // Every variable id is refused; the inherited languageWords field is set by plain
        // assignment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
