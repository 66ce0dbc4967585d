// Stand-in for LikeButton (com.github.jd-alexander:LikeButton), which Maven Central does not serve.
// Only the members the app calls: a toggle that shows the like or unlike drawable for its state and
// reports taps to its listener.
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Flips between the like and unlike drawables on each tap and reports the new state. Unlike the
 * library, this stub plays no like animation and ignores XML attributes.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    private final ImageView icon;
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;
        refresh();
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unlikeDrawable = drawable;
        refresh();
    }

    public void setLiked(Boolean status) {
        liked = Boolean.TRUE.equals(status);
        refresh();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        icon.setImageDrawable(liked ? likeDrawable : unlikeDrawable);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        liked = !liked;
        refresh();
        if (listener != null) {
            if (liked) listener.liked(this); else listener.unLiked(this);
        }
    }
}
