package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of toolbar_product_details, as the mapper builds them. */
public class ToolbarProductDetailsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final View appAdsView;
    public final View appBarLayout;
    public final View likeButton1;
    public final View likeButton2;
    public final View icon1;
    public final View constraintLayout;
    public final View icon2;
    public final View pagerIndicator;
    public final View recyclerView1;
    public final View recyclerView2;
    public final View toolbar;
    public final View contentLayout;
    public final View textWithIconView;
    public final View textView;
    public final View includeBinding;

    public ToolbarProductDetailsBinding(DataBindingComponent bindingComponent, View root, View appAdsView, View appBarLayout, View likeButton1, View likeButton2, View icon1, View constraintLayout, View icon2, View pagerIndicator, View recyclerView1, View recyclerView2, View toolbar, View contentLayout, View textWithIconView, View textView, View includeBinding) {
        super(bindingComponent, root, 0);
        this.appAdsView = appAdsView;
        this.appBarLayout = appBarLayout;
        this.likeButton1 = likeButton1;
        this.likeButton2 = likeButton2;
        this.icon1 = icon1;
        this.constraintLayout = constraintLayout;
        this.icon2 = icon2;
        this.pagerIndicator = pagerIndicator;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.textWithIconView = textWithIconView;
        this.textView = textView;
        this.includeBinding = includeBinding;
    }

    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_product_details, root, attachToRoot);
    }

    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_product_details, null, false);
    }

    public static ToolbarProductDetailsBinding bind(View view) {
        return (ToolbarProductDetailsBinding) DataBindingUtil.bind(view);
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
