package app.ui.binding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;

/**
 * Binds one text view's rounded, bordered background.
 */
public final class PriceTextBinding extends v2.e_2 {

    public static final int NO_FLAGS;
    /**
     * Starts at 0, and the constructor never calls q(), so o() reports no work until q() runs.
     */
    public long dirtyFlags;
    public final  ElmerioTextWithIconView actionText;

    static {
        NO_FLAGS = 0;
    }

    public PriceTextBinding(v2.b_2 bindings, View __root, ElmerioTextWithIconView actionText) {
        super(__root, 0, bindings);
        this.actionText = actionText;
    }

@Override
public final void k() {
    long dirtyFlags;
    // Read and clear under the lock, so a bit set during this pass waits for the next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        MediaHelpers.setRoundedBackground(this.actionText, v2.e_2.n(this.actionText, 2131101298), 1F, v2.e_2.n(this.actionText, 2131099675), 4F, 0F, 0F, 0F, 0F);
    }
}
@Override
public final boolean o() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void q() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    t();
}

}
