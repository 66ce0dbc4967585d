/*
 * Defers a call on a push receiver: invoke passes the stored receiver and string to one of three
 * static methods chosen by caseIndex and returns that method's result unchanged.
 */
package app.dispatch2;

import com.moengage.pushbase.internal.MoEPushReceiver;

import kotlin.jvm.functions.Function0;

public final class PushReceiverDeferred implements Function0 {
    public final int caseIndex;
    public final MoEPushReceiver receiver;
    public final String argument;

    public PushReceiverDeferred(MoEPushReceiver receiver, String argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return MoEPushReceiver.g(receiver, argument);
            case 1:
                return MoEPushReceiver.b(receiver, argument);
            // Every index other than 0 and 1 uses this third call.
            default:
                return MoEPushReceiver.f(receiver, argument);
        }
    }
}
