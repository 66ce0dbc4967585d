/*
 * Reports the carousel's parent bounds for one of two axes, reading the size fields `q` and `r`
 * and the padding from the CarouselLayoutManager. Axis 0 applies left and right padding but
 * ignores top and bottom padding. Every other axis does the reverse. Any axis value other than 0
 * takes the default branch of each switch.
 */
package carousel.debug;

import layout.OrientationHelper;

import androidx.recyclerview.widget.p0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends OrientationHelper {

    public final CarouselLayoutManager carouselManager;
    public final int axis;

    public CarouselOrientationHelper(CarouselLayoutManager manager, int axis) {
        // The superclass gets the opposite flag: axis 1 passes 0 and every other axis passes 1.
        // The second argument is fixed at 3.
        super(axis == 1 ? 0 : 1, 3);
        this.axis = axis;
        this.carouselManager = manager;
    }

    @Override
    public final int getParentBottom() {
        switch (this.axis) {
            case 0:
                return this.carouselManager.r;
            default:
                p0_2 carouselLayoutManager = this.carouselManager;
                // For example, r = 800 with a bottom padding of 16 gives 784.
                return carouselLayoutManager.r - carouselLayoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getParentLeft() {
        switch (this.axis) {
            case 0:
                // Only axis 0 insets the left edge; other axes start at 0.
                return this.carouselManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getParentRight() {
        switch (this.axis) {
            case 0:
                p0_2 carouselLayoutManager = this.carouselManager;
                // For example, q = 1080 with a right padding of 24 gives 1056. Other axes return
                // the full q.
                return carouselLayoutManager.q - carouselLayoutManager.getPaddingRight();
            default:
                return this.carouselManager.q;
        }
    }

    @Override
    public final int getParentStart() {
        switch (this.axis) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.carouselManager;
                // When `S0()` is true the start is the far edge `q`; otherwise it is 0.
                return carouselLayoutManager.S0() ? carouselLayoutManager.q : 0;
        }
    }

    @Override
    public final int getParentTop() {
        switch (this.axis) {
            case 0:
                return 0;
            default:
                return this.carouselManager.getPaddingTop();
        }
    }
}
