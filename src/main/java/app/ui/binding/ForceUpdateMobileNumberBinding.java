/*
 * Holds the mobile-update sheet's next button, phone input, PIN entry and title as final fields
 * from the subclass constructor, and a public languageWords field that callers assign directly.
 * The inflate and bind methods resolve sheet_fragment_force_update_mobile through DataBindingUtil
 * and type the result as this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_force_update_mobile as the screens read them; SheetFragmentForceUpdateMobileBinding is the binding the mapper builds for it. */
public abstract class ForceUpdateMobileNumberBinding extends ViewDataBinding {
    /**
     * Writing this field does not redraw anything in this class by itself.
     */
    public LanguageWords languageWords;
    public final ElmerioButtonView buttonNext;
    public final PhoneNumberView phoneInput;
    public final PinView pinView;
    public final ElmerioTextView titleText;

    protected ForceUpdateMobileNumberBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView buttonNext, PhoneNumberView phoneInput, PinView pinView, ElmerioTextView titleText) {
        // Zero observed fields for the base binding.
        super(bindingComponent, root, 0);
        this.buttonNext = buttonNext;
        this.phoneInput = phoneInput;
        this.pinView = pinView;
        this.titleText = titleText;
    }

    public static ForceUpdateMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_force_update_mobile, root, attachToRoot);
    }

    public static ForceUpdateMobileNumberBinding inflate(LayoutInflater inflater) {
        // The root is not attached to a parent; the caller places it.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_force_update_mobile, null, false);
    }

    public static ForceUpdateMobileNumberBinding bind(View view) {
        // The cast throws ClassCastException when the view's binding is not of this type.
        return (ForceUpdateMobileNumberBinding) DataBindingUtil.bind(view);
    }
}
