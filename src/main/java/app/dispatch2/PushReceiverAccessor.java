/*
 * Passes the stored receiver to one of four static MoEPushReceiver methods chosen by the type, and
 * returns that method's result unchanged. Types 0, 1 and 2 pick c, a and e; any other value picks
 * d.
 */
package app.dispatch2;

import com.moengage.pushbase.internal.MoEPushReceiver;

import kotlin.jvm.functions.Function0;

public final class PushReceiverAccessor implements Function0 {
    public final int type;
    public final MoEPushReceiver receiver;

    public PushReceiverAccessor(MoEPushReceiver moEPushReceiver, int i) {
        this.type = i;
        this.receiver = moEPushReceiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MoEPushReceiver.c(this.receiver);
            case 1:
                return MoEPushReceiver.a(this.receiver);
            case 2:
                return MoEPushReceiver.e(this.receiver);
            default:
                return MoEPushReceiver.d(this.receiver);
        }
    }
}
