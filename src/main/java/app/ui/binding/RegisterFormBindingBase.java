/*
 * Holds thirteen views of the data-binding layout fragment_create_account_laverne as public final
 * fields: one button, an EmailView, two edit texts, a PhoneNumberView, a ShapeableImageView and
 * seven text views. The concrete subclass supplies them through the constructor. The static
 * methods inflate the layout or bind an inflated root and return the binding cast to this type.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that RegisterFormBinding binds, shared with the bindings built on it. */
public abstract class RegisterFormBindingBase extends ViewDataBinding {
    public final ElmerioButtonView view10;
    public final EmailView view9;
    public final ElmerioEditText view4;
    public final ElmerioEditText view6;
    public final PhoneNumberView fragmentCreateAccountLaverne13;
    public final ShapeableImageView fragmentVerification4;
    public final ElmerioTextView view1;
    public final ElmerioTextView view8;
    public final ElmerioTextView view3;
    public final ElmerioTextView view5;
    public final ElmerioTextView view7;
    public final ElmerioTextView view2;
    public final ElmerioTextView fragmentCreateAccountLaverne15;

    /**
     * Each parameter is stored in the field of the same name. Several share a type (seven
     * ElmerioTextView, two ElmerioEditText), so if a caller swaps two arguments the code still
     * compiles, but a field then points at the wrong view.
     */
    protected RegisterFormBindingBase(DataBindingComponent bindingComponent, View root, ElmerioButtonView view10, EmailView view9, ElmerioEditText view4, ElmerioEditText view6, PhoneNumberView fragmentCreateAccountLaverne13, ShapeableImageView fragmentVerification4, ElmerioTextView view1, ElmerioTextView view8, ElmerioTextView view3, ElmerioTextView view5, ElmerioTextView view7, ElmerioTextView view2, ElmerioTextView fragmentCreateAccountLaverne15) {
        // Zero declares no observed local fields for this binding.
        super(bindingComponent, root, 0);
        this.view10 = view10;
        this.view9 = view9;
        this.view4 = view4;
        this.view6 = view6;
        this.fragmentCreateAccountLaverne13 = fragmentCreateAccountLaverne13;
        this.fragmentVerification4 = fragmentVerification4;
        this.view1 = view1;
        this.view8 = view8;
        this.view3 = view3;
        this.view5 = view5;
        this.view7 = view7;
        this.view2 = view2;
        this.fragmentCreateAccountLaverne15 = fragmentCreateAccountLaverne15;
    }

    public static RegisterFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result's type is inferred from the return type. If the layout's generated binding
        // does not extend this class, the implicit cast throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_create_account_laverne, root, attachToRoot);
    }

    public static RegisterFormBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_create_account_laverne, null, false);
    }

    public static RegisterFormBindingBase bind(View view) {
        return (RegisterFormBindingBase) DataBindingUtil.bind(view);
    }
}
