/*
 * Gives typed access to the views of cell_send_comment: an image, a sign-in label, a send icon, a
 * comment text field and a constraint layout. The class is abstract and has no binding logic;
 * inflate and bind delegate to DataBindingUtil, which builds the concrete binding for the layout
 * and returns it as this type.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the inputLayout that EditProfileBinding binds, shared with the bindings built on it. */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ElmerioTextView signInLabel;
    public final ElmerioIcons sendIcon;
    public final ElmerioEditText commentInput;
    public final ConstraintLayout inputLayout;

    protected ProfileBaseBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView, ElmerioTextView signInLabel, ElmerioIcons sendIcon, ElmerioEditText commentInput, ConstraintLayout inputLayout) {
        // The 0 means the base binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.signInLabel = signInLabel;
        this.sendIcon = sendIcon;
        this.commentInput = commentInput;
        this.inputLayout = inputLayout;
    }

    public static ProfileBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_send_comment, root, attachToRoot);
    }

    /**
     * No parent is given, so root layout attributes that depend on a parent are not applied.
     */
    public static ProfileBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_send_comment, null, false);
    }

    /**
     * Throws ClassCastException when the view's binding is of an unrelated class.
     */
    public static ProfileBaseBinding bind(View view) {
        return (ProfileBaseBinding) DataBindingUtil.bind(view);
    }
}
