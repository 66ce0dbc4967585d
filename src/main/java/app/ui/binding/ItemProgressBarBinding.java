/*
 * Holds the progress bar, its container and its label for cell_conditional_offer_progress. The
 * three static factories let callers obtain the binding without naming a concrete subclass. Each
 * factory goes through DataBindingUtil, which returns the binding class registered for that
 * layout.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of cell_conditional_offer_progress (the bar, its container and its label), shared with CellConditionalOfferProgressBinding. */
public abstract class ItemProgressBarBinding extends ViewDataBinding {
    public final ConstraintLayout progressContainer;
    public final RoundCornerProgressBar progressBar;
    public final ElmerioTextView tvProgress;

    protected ItemProgressBarBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout progressContainer, RoundCornerProgressBar progressBar, ElmerioTextView tvProgress) {
        // The zero local-field count means no observable model is tracked, so these views change
        // only through direct calls.
        super(bindingComponent, root, 0);
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    public static ItemProgressBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is typed by inference, so the class registered for
        // cell_conditional_offer_progress must extend ItemProgressBarBinding.
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_progress, root, attachToRoot);
    }

    public static ItemProgressBarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container. The
        // caller adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.cell_conditional_offer_progress, null, false);
    }

    public static ItemProgressBarBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout. The cast holds only
        // for views of cell_conditional_offer_progress.
        return (ItemProgressBarBinding) DataBindingUtil.bind(view);
    }
}
