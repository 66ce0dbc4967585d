package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.StarRadioButton;

/** The rating filter's choices (cell_filter_rating): five star rows, from five stars down to one. CellFilterRatingBinding builds it. */
public abstract class ItemFilterRatingBinding extends ViewDataBinding {
    public final StarRadioButton[] starRows;

    protected ItemFilterRatingBinding(DataBindingComponent bindingComponent, View root, StarRadioButton... starRows) {
        super(bindingComponent, root, 0);
        this.starRows = starRows;
    }

    public static ItemFilterRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return CellFilterRatingBinding.inflate(inflater, root, attachToRoot);
    }
}
