package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of view_custom_toast; the layout tags them binding_N by slot, so no view needs an id here. */
public class ViewCustomToastBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ImageView imageView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final ElmerioTextView textView;

    public ViewCustomToastBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, AppCompatImageView iconView, ProgressBar progressBar, ElmerioTextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public static ViewCustomToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, root, attachToRoot);
    }

    public static ViewCustomToastBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, null, false);
    }

    public static ViewCustomToastBinding bind(View view) {
        return (ViewCustomToastBinding) DataBindingUtil.bind(view);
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
