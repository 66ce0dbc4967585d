package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds view references only. It has no dirty flags, so nothing is ever rebound.
 */
public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ElmerioTextView titleText;

    public ConstraintRootBinding(ConstraintLayout rootView, ElmerioTextView titleText,
            ElmerioTextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
