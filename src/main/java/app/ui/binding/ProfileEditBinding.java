/*
 * Abstract binding for the fragment_create_account_laverne layout. The constructor assigns all
 * thirteen view fields once: a register button, an email view and a phone number view, first and
 * last name edit texts, a store logo and seven text views. A mutable words field sits alongside
 * them. inflate and bind obtain an instance through DataBindingUtil.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * The seven ElmerioTextView parameters share one type, so the compiler cannot catch two being
     * swapped. Position alone decides which field each one fills, from tvAgreement through
     * tvWelcome.
     */
    public ProfileEditBinding(DataBindingComponent dataBindingComponent, View view, ElmerioButtonView elmerioButtonView, EmailView etEmail, ElmerioEditText elmerioEditText, ElmerioEditText elmerioEditText2, PhoneNumberView phoneNumberView, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7) {
        super(dataBindingComponent, view, 0);
        this.btnRegister = elmerioButtonView;
        // The parameter is also named etEmail, so this.etEmail is needed to reach the field.
        this.etEmail = etEmail;
        // The two ElmerioEditText arguments go in order, to etFirstName and then to etLastName.
        this.etFirstName = elmerioEditText;
        this.etLastName = elmerioEditText2;
        this.etPhoneNumber = phoneNumberView;
        this.ivStoreLogo = shapeableImageView;
        this.tvAgreement = elmerioTextView;
        this.tvEmail = elmerioTextView2;
        this.tvFirstName = elmerioTextView3;
        this.tvLastName = elmerioTextView4;
        this.tvMobile = elmerioTextView5;
        this.tvSubtitle = elmerioTextView6;
        this.tvWelcome = elmerioTextView7;
    }

    public final ElmerioButtonView btnRegister;
    public final EmailView etEmail;
    public final ElmerioEditText etFirstName;
    public final ElmerioEditText etLastName;
    public final PhoneNumberView etPhoneNumber;
    public final ShapeableImageView ivStoreLogo;

    public final ElmerioTextView tvAgreement;
    public final ElmerioTextView tvEmail;
    public final ElmerioTextView tvFirstName;
    public final ElmerioTextView tvLastName;
    public final ElmerioTextView tvMobile;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextView tvWelcome;
    /**
     * words is public and not final. Assigning it directly does not call requestRebind, so the
     * assignment alone does not refresh any view.
     */
    public LanguageWords words;

    public static ProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters and may be null.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_create_account_laverne, root, attachToRoot);
    }

    public static ProfileEditBinding bind(View view) {
        // Throws ClassCastException if the binding found for view is of another type.
        return (ProfileEditBinding) DataBindingUtil.bind(view);
    }

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
