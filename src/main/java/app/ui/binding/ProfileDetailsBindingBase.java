package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ProfileDetailsBinding binds, shared with the bindings built on it. */
public abstract class ProfileDetailsBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ElmerioTextView firstText;
    public final ElmerioTextView secondText;
    public final ElmerioTextView thirdText;
    public final ElmerioTextView fourthText;
    public final ElmerioTextView fifthText;
    public final ElmerioTextView sixthText;
    public final ElmerioTextView seventhText;
    public final ElmerioTextView eighthText;
    public final ElmerioTextView ninthText;

    protected ProfileDetailsBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat contentLayout, ConstraintLayout firstContainer, ConstraintLayout secondContainer, ElmerioTextView firstText, ElmerioTextView secondText, ElmerioTextView thirdText, ElmerioTextView fourthText, ElmerioTextView fifthText, ElmerioTextView sixthText, ElmerioTextView seventhText, ElmerioTextView eighthText, ElmerioTextView ninthText) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }
}
