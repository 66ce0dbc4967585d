package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that PinVerifyBinding binds, shared with the bindings built on it. */
public abstract class PinVerifyBindingBase extends ViewDataBinding {
    public LanguageWords words;
    public final ElmerioButtonView button;
    public final ShapeableImageView fragmentVerification4;
    public final PinView pinView;
    public final ElmerioTextView fragmentVerification7;
    public final ElmerioTextView errorText;
    public final ElmerioTextView hintText;
    public final ElmerioTextView fragmentVerification5;

    protected PinVerifyBindingBase(DataBindingComponent bindingComponent, View root, ElmerioButtonView button, ShapeableImageView fragmentVerification4, PinView pinView, ElmerioTextView fragmentVerification7, ElmerioTextView errorText, ElmerioTextView hintText, ElmerioTextView fragmentVerification5) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.fragmentVerification4 = fragmentVerification4;
        this.pinView = pinView;
        this.fragmentVerification7 = fragmentVerification7;
        this.errorText = errorText;
        this.hintText = hintText;
        this.fragmentVerification5 = fragmentVerification5;
    }

    public static PinVerifyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_verification, root, attachToRoot);
    }

    public static PinVerifyBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_verification, null, false);
    }

    public static PinVerifyBindingBase bind(View view) {
        return (PinVerifyBindingBase) DataBindingUtil.bind(view);
    }
}
