/*
 * Wraps the reservation row layout in a plain view binding: inflate finds the root and two text
 * views once, and the getters hand back those same two view objects under the row's own names.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;

    public ConstraintRootBinding(ConstraintLayout rootView, ElmerioTextView titleText,
            ElmerioTextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The reservation row's names for its title and details texts. */
    public ElmerioTextView getLblReservationTitle() {
        return titleText;
    }

    public ElmerioTextView getTvReservationDetails() {
        return subtitleText;
    }

    public static ConstraintRootBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true the inflater would return the parent rather than the new view, so
        // attaching is done by hand afterwards; passing the parent still supplies layout params.
        View view = inflater.inflate(com.elmerio.R.layout.cell_order_reservation, parent, false);
        if (attachToParent) parent.addView(view);
        // The root must be a ConstraintLayout or the cast throws; an id missing from the layout
        // leaves its field null instead of failing here.
        return new ConstraintRootBinding((ConstraintLayout) view, view.findViewById(com.elmerio.R.id.lblReservationTitle), view.findViewById(com.elmerio.R.id.tvReservationDetails));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
