package app.compose;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import app.controller.NotificationPayloadHelper;
import app.pointer.DispatchState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: hands a motion event to the interop filter's touch handler; on a down event the answer
 * decides whether the rest of the stream goes on to the view (kept in the dispatcher's state).
 * In Java because Compose hides the filter's class from Kotlin code.
 */
public final class PointerChangeHandler implements Function1<MotionEvent, Unit> {
    public final int kind;
    public final NotificationPayloadHelper dispatcher;
    public final PointerInteropFilter filter;

    public PointerChangeHandler(int kind, NotificationPayloadHelper dispatcher, Object filter) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.filter = (PointerInteropFilter) filter;
    }

    /** The filter's internal disallow-intercept flag (read by the dispatcher after a dispatch). */
    public static boolean disallowIntercept(Object filter) {
        return ((PointerInteropFilter) filter).getDisallowIntercept$ui_release();
    }

    @Override
    public Unit invoke(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dispatcher.sdkInstance = filter.onTouchEvent.invoke(motionEvent)
                    ? DispatchState.Dispatching
                    : DispatchState.NotDispatching;
        } else {
            filter.onTouchEvent.invoke(motionEvent);
        }
        return Unit.INSTANCE;
    }
}
