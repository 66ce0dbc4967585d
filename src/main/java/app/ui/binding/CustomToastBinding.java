/*
 * Declares the toast's views for data binding: an image, a close image view, a progress bar and
 * the message text. They are created through DataBindingUtil, whose mapper returns the concrete
 * binding for view_custom_toast, cast to this abstract type.
 */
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

/** The views of view_custom_toast as the screens read them; ViewCustomToastBinding is the binding the mapper builds for it. */
public abstract class CustomToastBinding extends ViewDataBinding {
    public final ImageView imgToast;
    public final AppCompatImageView tvClose;
    public final ProgressBar progressBar;
    public final ElmerioTextView tvMessage;

    protected CustomToastBinding(DataBindingComponent bindingComponent, View root, ImageView imgToast, AppCompatImageView tvClose, ProgressBar progressBar, ElmerioTextView tvMessage) {
        // The 0 means this binding tracks no observable fields, and the four views are stored as
        // given.
        super(bindingComponent, root, 0);
        this.imgToast = imgToast;
        this.tvClose = tvClose;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    public static CustomToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, root, attachToRoot);
    }

    public static CustomToastBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the toast root is returned detached and without layout
        // params from a container.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_toast, null, false);
    }

    public static CustomToastBinding bind(View view) {
        // For this cast to hold, the view must be the root of a view_custom_toast layout.
        return (CustomToastBinding) DataBindingUtil.bind(view);
    }
}
