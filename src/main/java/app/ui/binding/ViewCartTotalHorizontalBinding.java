package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of view_cart_total_horizontal; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewCartTotalHorizontalBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ElmerioButtonView buttonView;
    public final ElmerioTextWithIconView textWithIconView1;
    public final ElmerioTextWithIconView textWithIconView2;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView2;
    public final ElmerioTextWithIconView textWithIconView3;

    public ViewCartTotalHorizontalBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView buttonView, ElmerioTextWithIconView textWithIconView1, ElmerioTextWithIconView textWithIconView2, ElmerioTextView textView1, ElmerioTextView textView2, ElmerioTextWithIconView textWithIconView3) {
        super(bindingComponent, root, 0);
        this.buttonView = buttonView;
        this.textWithIconView1 = textWithIconView1;
        this.textWithIconView2 = textWithIconView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textWithIconView3 = textWithIconView3;
    }

    public static ViewCartTotalHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total_horizontal, root, attachToRoot);
    }

    public static ViewCartTotalHorizontalBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total_horizontal, null, false);
    }

    public static ViewCartTotalHorizontalBinding bind(View view) {
        return (ViewCartTotalHorizontalBinding) DataBindingUtil.bind(view);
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
