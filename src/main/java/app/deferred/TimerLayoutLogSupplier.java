/*
 * Serves two unrelated tasks behind one Function0, chosen by which constructor set id. The
 * timer-builder constructor sets id 0, and invoke() then returns a progress-layout log line
 * showing both flags. The attribute constructor sets id 1, and invoke() then returns a Compose
 * mutable state holding a parsed boolean.
 */
package app.deferred;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import inapp.sync.TimerTemplateBuilder;

import kotlin.jvm.functions.Function0;

/**
 * Case 0 logs the timer progress layout choice; case 1 delegates to the boolean
 * attribute collector.
 */
public final class TimerLayoutLogSupplier implements Function0 {
    public final int id;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed Object because it holds either a TimerTemplateBuilder or an AttributeData; invoke()
     * casts it according to id.
     */
    public final Object target;

    public TimerLayoutLogSupplier(boolean firstFlag, boolean secondFlag, AttributeData target) {
        this.id = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.target = target;
    }

    public TimerLayoutLogSupplier(TimerTemplateBuilder target, boolean firstFlag, boolean secondFlag) {
        this.id = 0;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                TimerTemplateBuilder builder = (TimerTemplateBuilder) this.target;
                builder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder getDecoratedStyleExpandedProgressbarLayoutId() : hasButton: " + this.firstFlag + ", hasExactAlarmPermission: " + this.secondFlag;
            default:
                AttributeData it = (AttributeData) this.target;
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                // If either flag is true, the attribute value is parsed strictly: "true" gives
                // true, "false" gives false, and anything else or a null value gives null. If both
                // flags are false, the state starts at null. Example: flags false and true with
                // value "false" give a state holding false. Structural equality means setting an
                // equal value does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(first || second ? (it.getAttribute().getValue() == null ? null : kotlin.text.StringsKt.toBooleanStrictOrNull(it.getAttribute().getValue())) : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
