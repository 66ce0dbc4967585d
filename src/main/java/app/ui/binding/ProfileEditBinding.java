package app.ui.binding;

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

/**
 * Abstract binding for the profile edit form. It only stores the views it is given. Subclasses
 * decide how words reaches those views.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * The seven ElmerioTextView parameters share one type, so the compiler cannot catch two being
     * swapped. Position alone decides which field each one fills, from titleText through
     * actionText.
     */
    public ProfileEditBinding(DataBindingComponent dataBindingComponent, View view, ElmerioButtonView elmerioButtonView, EmailView emailView, ElmerioEditText elmerioEditText, ElmerioEditText elmerioEditText2, PhoneNumberView phoneNumberView, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7) {
        super(dataBindingComponent, view, 0);
        this.submitButton = elmerioButtonView;
        this.emailView = emailView;
        this.firstNameInput = elmerioEditText;
        this.lastNameInput = elmerioEditText2;
        this.phoneView = phoneNumberView;
        this.avatarImage = shapeableImageView;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.errorText = elmerioTextView3;
        this.hintText = elmerioTextView4;
        this.linkText = elmerioTextView5;
        this.footerText = elmerioTextView6;
        this.actionText = elmerioTextView7;
    }

    public final ElmerioButtonView submitButton;
    public final EmailView emailView;
    public final ElmerioEditText firstNameInput;
    public final ElmerioEditText lastNameInput;
    public final PhoneNumberView phoneView;
    public final ShapeableImageView avatarImage;

    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView errorText;
    public final ElmerioTextView hintText;
    public final ElmerioTextView linkText;
    public final ElmerioTextView footerText;
    public final ElmerioTextView actionText;
    /**
     * The only non-final field, and the only non-view state. It stays null until assigned, so code
     * reading it must allow for null.
     */
    public LanguageWords words;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
