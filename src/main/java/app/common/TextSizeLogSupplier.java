/*
 * Returns either a focus-change text size message or the held size itself, depending on the
 * variant.
 */
package app.common;

import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class TextSizeLogSupplier implements Function0 {
    // Selects which value invoke() produces
    public final int variant;
    public final float size;

    public TextSizeLogSupplier(float f, int i) {
        this.variant = i;
        this.size = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "InApp_9.2.1_ViewEngineUtils updateTextSizeOnFocusChange() : size " + this.size;
            default:
                // Every variant except 0 returns the size boxed as a Float, so 14.0f comes back as
                // Float 14.0, for callers that want the number instead of text.
                return Float.valueOf(this.size);
        }
    }
}
