/*
 * Draws debug lines over a RecyclerView once its children are drawn. On each draw it reads the
 * stroke width from a dimension resource, then draws one line per entry in the keylines list. It
 * gets line endpoints from the CarouselLayoutManager's helper `t`, and `R0()` chooses whether each
 * line is vertical or horizontal.
 */
package carousel.debug;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;

import colors.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends m0_2 {

    /**
     * One Paint is reused for every line. Its width and color change on each draw, so the values
     * set in the constructor are only starting values.
     */
    public final Paint debugPaint = new Paint();

    public final List<ArrangeTabBindingBase> keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        debugPaint.setStrokeWidth(5f);
        debugPaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, E0_2 state) {
        super.onDrawOver(canvas, parent, state);
        // The resource width replaces the constructor's 5f on every draw, so lines follow the
        // current resources.
        debugPaint.setStrokeWidth(
                parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        // one line per keyline, always drawn along the parent's edge
        for (ArrangeTabBindingBase keyline : keylines) {
            // The color is set again for each keyline, always with fraction 0 between the same two
            // colors.
            debugPaint.setColor(ColorUtils.interpolate(0f, -65281, -16776961));
            // When `R0()` is true, the line runs vertically at x = 0 from the helper's top to its
            // bottom. Otherwise it runs horizontally at y = 0 from its left to its right.
            if (((CarouselLayoutManager) parent.getLayoutManager()).R0()) {
                canvas.drawLine(
                        0,
                        ((CarouselLayoutManager) parent.getLayoutManager()).t.getParentTop(),
                        0,
                        ((CarouselLayoutManager) parent.getLayoutManager()).t.getParentBottom(),
                        debugPaint);
            } else {
                canvas.drawLine(
                        ((CarouselLayoutManager) parent.getLayoutManager()).t.getParentLeft(),
                        0,
                        ((CarouselLayoutManager) parent.getLayoutManager()).t.getParentRight(),
                        0,
                        debugPaint);
            }
        }
    }
}
