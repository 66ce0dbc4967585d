package app.productoptions;

import android.view.View;

import com.elmerio.models.ProductOption;

import app.ui.binding.AnimationHolder;

/**
 * Shared click listener for option views that control animation playback.
 * It handles both start and stop flows, invoking the supplied holder callbacks.
 */
public final class AnimatedOptionClickListener implements View.OnClickListener {
    public final LoaderViewHolder owner;
    public final ProductOption option;
    public final AnimationHolder animationHolder;
    /**
     * 0 plays the animation on click; any other value cancels it.
     */
    public final int mode;

    /**
     * @param owner holder managing the animation callbacks
     * @param option option whose id is passed to the loader animator
     * @param animationHolder view wrapper controlling the animation
     * @param enabled 0 plays the animation, any other value cancels it
     */
    public AnimatedOptionClickListener(LoaderViewHolder owner,
            ProductOption option,
            AnimationHolder animationHolder,
            int enabled) {
        this.owner = owner;
        this.option = option;
        this.animationHolder = animationHolder;
        this.mode = enabled;
    }

    @Override
    public void onClick(View view) {
        // A non-zero mode skips to the cancel branch below.
        if (this.mode != 0) {
        } else {
            if (owner.getCallback() != null) {
                // The callback (the option's upload click, which reports the option itself)
                // fires before playback starts.
                owner.getCallback().invoke();
            }

            animationHolder.animationView.playAnimation();
            return;
        }

        if (owner.getLoaderAnimator() != null) {
            owner.getLoaderAnimator().invoke(option.getId());
        }

        // The animation is cancelled even when no loaderAnimator is set.
        animationHolder.animationView.cancelAnimation();
    }
}
