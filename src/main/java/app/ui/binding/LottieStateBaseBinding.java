package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a header and a body that are nested bindings, plus an icon, an animation and the content
 * layout.
 */
public abstract class LottieStateBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieStateBaseBinding(DataBindingComponent bindingComponent, View root
        , SingleTitleBinding headerView
        , StateBodyBinding bodyView
        , AppCompatImageView iconView
        , LottieAnimationView animationView
        , ConstraintLayout contentLayout
        ) {
        // Reserves two tracked-field slots, where the other bases here reserve none. headerView
        // and bodyView are bindings, not plain views.
        super(bindingComponent, root, 2);
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
    }
    public final SingleTitleBinding headerView;
    public final StateBodyBinding bodyView;
    public final AppCompatImageView iconView;
    public final LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;
}
