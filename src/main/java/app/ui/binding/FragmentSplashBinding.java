/*
 * Binds the splash screen. It registers the layout's four id'd views and hands the failure view
 * binding, progress layout, splash image, Lottie animation and splash root to
 * LottieStateBaseBinding, keeping none of them itself. No values are bound here: the dirty flag is
 * the only state, set by invalidateAll and cleared by executeBindings, while inflate and bind go
 * through DataBindingUtil for fragment_splash.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;

/** The binding the mapper builds for fragment_splash. */
public class FragmentSplashBinding extends LottieStateBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.failure_view, 1);
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.iv_splash, 3);
        sViewsWithIds.put(R.id.lottie, 4);
    }

    /**
     * This flag starts at 0 rather than -1, so hasPendingBindings reports false until
     * invalidateAll is first called.
     */
    public long mDirtyFlags;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root, SplashFailureBinding failureView, View progressLayout,
            AppCompatImageView ivSplash, LottieAnimationView lottie, ConstraintLayout splashLayout) {
        super(bindingComponent, root, failureView, progressLayout, ivSplash, lottie, splashLayout);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, null, false);
    }

    public static FragmentSplashBinding bind(View view) {
        return (FragmentSplashBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * The flag is written under the same lock that hasPendingBindings and executeBindings take,
     * and only then does requestRebind ask for executeBindings to run again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
