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
    public final ElmerioButtonView view3;
    public final ShapeableImageView fragmentVerification4;
    public final PinView fragmentVerification6;
    public final ElmerioTextView fragmentVerification7;
    public final ElmerioTextView view2;
    public final ElmerioTextView view1;
    public final ElmerioTextView fragmentVerification5;

    protected PinVerifyBindingBase(DataBindingComponent bindingComponent, View root, ElmerioButtonView view3, ShapeableImageView fragmentVerification4, PinView fragmentVerification6, ElmerioTextView fragmentVerification7, ElmerioTextView view2, ElmerioTextView view1, ElmerioTextView fragmentVerification5) {
        super(bindingComponent, root, 0);
        this.view3 = view3;
        this.fragmentVerification4 = fragmentVerification4;
        this.fragmentVerification6 = fragmentVerification6;
        this.fragmentVerification7 = fragmentVerification7;
        this.view2 = view2;
        this.view1 = view1;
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
