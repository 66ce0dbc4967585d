/*
 * Holds eleven views for its subclasses: five pairs of a View and a FrameLayout, first through
 * fifth, plus the LinearLayoutCompat container. It binds nothing and adds no behaviour beyond
 * storing what the constructor receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that FrameGridBinding binds, shared with the bindings built on it. */
public abstract class FrameGridBindingBase extends ViewDataBinding {
    public final View firstView;
    public final FrameLayout firstFrame;
    public final View secondView;
    public final FrameLayout secondFrame;
    public final View thirdView;
    public final FrameLayout thirdFrame;
    public final View fourthView;
    public final FrameLayout fourthFrame;
    public final View fifthView;
    public final FrameLayout fifthFrame;
    public final LinearLayoutCompat container;

    protected FrameGridBindingBase(DataBindingComponent bindingComponent, View root, View firstView, FrameLayout firstFrame, View secondView, FrameLayout secondFrame, View thirdView, FrameLayout thirdFrame, View fourthView, FrameLayout fourthFrame, View fifthView, FrameLayout fifthFrame, LinearLayoutCompat container) {
        // Zero local fields, so nothing on this binding is observed. Subclasses pass the eleven
        // views positionally, and a swapped pair of the same type would compile but store the
        // wrong view.
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.firstFrame = firstFrame;
        this.secondView = secondView;
        this.secondFrame = secondFrame;
        this.thirdView = thirdView;
        this.thirdFrame = thirdFrame;
        this.fourthView = fourthView;
        this.fourthFrame = fourthFrame;
        this.fifthView = fifthView;
        this.fifthFrame = fifthFrame;
        this.container = container;
    }
}
