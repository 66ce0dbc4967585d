/*
 * Gives two ways in: inflate builds the splash layout and its binding together, while bind wraps a
 * view that is already inflated. Either way the fields are set once in the constructor and, being
 * final, never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The splash layout (fragment_splash): the failure stage and the progress layout, plus the splash
 * image, its Lottie animation and the layout that holds them. FragmentSplashBinding builds it.
 */
public abstract class LottieStateBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieStateBaseBinding(DataBindingComponent bindingComponent, View root
        , SplashFailureBinding failureView
        , View progressLayout
        , AppCompatImageView ivSplash
        , LottieAnimationView lottie
        , ConstraintLayout splashLayout
        ) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.failureView = failureView;
        this.progressLayout = progressLayout;
        this.ivSplash = ivSplash;
        this.lottie = lottie;
        this.splashLayout = splashLayout;
    }
    /**
     * A binding of its own rather than a view, so the failure stage's views are reached through
     * it.
     */
    public final SplashFailureBinding failureView;
    /**
     * Typed as plain View, so callers cast it to use anything beyond View.
     */
    public final View progressLayout;
    public final AppCompatImageView ivSplash;
    public final LottieAnimationView lottie;
    public final ConstraintLayout splashLayout;

    public static LottieStateBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot);
    }

    public static LottieStateBaseBinding bind(View view) {
        // The cast throws if the view's layout maps to another binding class.
        return (LottieStateBaseBinding) DataBindingUtil.bind(view);
    }
}
