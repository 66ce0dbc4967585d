package app.dispatch2;

import kotlin.jvm.functions.Function0;

/** Log text of a failed scaling of a push image to the screen width. */
public final class BitmapScaleLogMessage implements Function0 {
    public final int type;

    public BitmapScaleLogMessage(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "PushBase_Utils scaleBitmapToDeviceSpecs() : ";
    }
}
