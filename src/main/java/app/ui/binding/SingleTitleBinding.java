/*
 * Abstract binding holding one title ElmerioTextView, set once in the constructor; the 0 passed to
 * ViewDataBinding means it observes no fields.
 */
package app.ui.binding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTitleBinding extends ViewDataBinding {
    public SingleTitleBinding(DataBindingComponent dataBindingComponent, View view, ElmerioTextView elmerioTextView) {
        super(dataBindingComponent, view, 0);
        this.titleText = elmerioTextView;
    }

    public final ElmerioTextView titleText;
}
