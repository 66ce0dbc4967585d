package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that CartSummaryBinding binds, shared with the bindings built on it. */
public abstract class BaseCartSummaryBinding extends ViewDataBinding {
    public LanguageWords mLanguageWords;
    public final ConstraintLayout view3;
    public final ConstraintLayout viewRestaurantTotal5;
    public final AppCompatImageView view2;
    public final ElmerioTextView viewRestaurantTotal6;
    public final ElmerioTextView view1;
    public final ElmerioTextView viewRestaurantTotal7;

    protected BaseCartSummaryBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout view3, ConstraintLayout viewRestaurantTotal5, AppCompatImageView view2, ElmerioTextView viewRestaurantTotal6, ElmerioTextView view1, ElmerioTextView viewRestaurantTotal7) {
        super(bindingComponent, root, 0);
        this.view3 = view3;
        this.viewRestaurantTotal5 = viewRestaurantTotal5;
        this.view2 = view2;
        this.viewRestaurantTotal6 = viewRestaurantTotal6;
        this.view1 = view1;
        this.viewRestaurantTotal7 = viewRestaurantTotal7;
    }

    public static BaseCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_restaurant_total, root, attachToRoot);
    }

    public static BaseCartSummaryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_restaurant_total, null, false);
    }

    public static BaseCartSummaryBinding bind(View view) {
        return (BaseCartSummaryBinding) DataBindingUtil.bind(view);
    }
}
