package app.pointer;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The motion event callbacks of the pointer interop filter; kind 1 hands the (cancel) event to
 * the filter's touch handler. In Java because Compose hides the filter's class from Kotlin code.
 */
public final class DispatchCallback implements Function1<MotionEvent, Unit> {
    public final PointerInteropFilter filter;
    public final int kind;

    public DispatchCallback(PointerInteropFilter filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MotionEvent motionEvent) {
        filter.onTouchEvent.invoke(motionEvent);
        return Unit.INSTANCE;
    }
}
