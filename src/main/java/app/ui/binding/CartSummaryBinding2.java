/*
 * Abstract view binding that keeps references to one layout's constraint layout, guideline and
 * seven plain views, each handed in by the constructor and stored unchanged in a public final
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartSummaryBinding2 extends ViewDataBinding {

    public static final int FLAG_NONE = 0;
    public final View view10;
    public final View view11;
    public final View view12;
    public final ConstraintLayout widgets;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final Guideline guideline;

    public CartSummaryBinding2(DataBindingComponent bindingComponent, View root, View view10, View view11, View view12, ConstraintLayout widgets, View view2, View view3, View view4, View view5, Guideline guideline) {
        // Zero local fields: nothing here is observed, so there is no field change to track.
        super(bindingComponent, root, 0);
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.widgets = widgets;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.guideline = guideline;
    }
}
