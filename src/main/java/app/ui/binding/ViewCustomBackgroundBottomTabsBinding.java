package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of view_custom_background_bottom_tabs; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewCustomBackgroundBottomTabsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final View backgroundView1;
    public final FrameLayout frameLayout1;
    public final View backgroundView2;
    public final FrameLayout frameLayout2;
    public final View backgroundView3;
    public final FrameLayout frameLayout3;
    public final View backgroundView4;
    public final FrameLayout frameLayout4;
    public final View backgroundView5;
    public final FrameLayout frameLayout5;
    public final LinearLayoutCompat rootLayout;

    public ViewCustomBackgroundBottomTabsBinding(DataBindingComponent bindingComponent, View root, View backgroundView1, FrameLayout frameLayout1, View backgroundView2, FrameLayout frameLayout2, View backgroundView3, FrameLayout frameLayout3, View backgroundView4, FrameLayout frameLayout4, View backgroundView5, FrameLayout frameLayout5, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, 0);
        this.backgroundView1 = backgroundView1;
        this.frameLayout1 = frameLayout1;
        this.backgroundView2 = backgroundView2;
        this.frameLayout2 = frameLayout2;
        this.backgroundView3 = backgroundView3;
        this.frameLayout3 = frameLayout3;
        this.backgroundView4 = backgroundView4;
        this.frameLayout4 = frameLayout4;
        this.backgroundView5 = backgroundView5;
        this.frameLayout5 = frameLayout5;
        this.rootLayout = rootLayout;
    }

    public static ViewCustomBackgroundBottomTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_background_bottom_tabs, root, attachToRoot);
    }

    public static ViewCustomBackgroundBottomTabsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_background_bottom_tabs, null, false);
    }

    public static ViewCustomBackgroundBottomTabsBinding bind(View view) {
        return (ViewCustomBackgroundBottomTabsBinding) DataBindingUtil.bind(view);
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
