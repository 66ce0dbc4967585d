/*
 * Holds the views of the verification layout as typed fields so a screen can read and set them
 * directly. The static factories inflate or bind the layout through DataBindingUtil and return it
 * as this type. The constructor only stores the views it is given, and this class adds no binding
 * logic of its own.
 */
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

/** The verification screen (fragment_verification): store logo, sent-to text, pin, error, hint, resend text and submit button; PinVerifyBinding builds it. */
public abstract class VerificationBinding extends ViewDataBinding {
    /**
     * The only field that is not final. The constructor leaves it null, and nothing in this class
     * reads or writes it.
     */
    public LanguageWords lang;
    public final ElmerioButtonView btnSubmit;
    public final ShapeableImageView ivStoreLogo;
    public final PinView pinView;
    public final ElmerioTextView resendText;
    public final ElmerioTextView tvError;
    public final ElmerioTextView hintText;
    public final ElmerioTextView tvSubWelcome;

    protected VerificationBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView btnSubmit, ShapeableImageView ivStoreLogo, PinView pinView, ElmerioTextView resendText, ElmerioTextView tvError, ElmerioTextView hintText, ElmerioTextView tvSubWelcome) {
        // A local field count of 0 means the base observes no fields, so onFieldChange is never
        // reached for this binding.
        super(bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.ivStoreLogo = ivStoreLogo;
        this.pinView = pinView;
        this.resendText = resendText;
        this.tvError = tvError;
        this.hintText = hintText;
        this.tvSubWelcome = tvSubWelcome;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not added to it.
     */
    public static VerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_verification, root, attachToRoot);
    }

    public static VerificationBinding inflate(LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root view have nothing to resolve
        // against and are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_verification, null, false);
    }

    /**
     * The cast throws ClassCastException if the view was bound to a different binding class.
     */
    public static VerificationBinding bind(View view) {
        return (VerificationBinding) DataBindingUtil.bind(view);
    }
}
