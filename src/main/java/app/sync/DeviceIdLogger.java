/*
 * Produces lazy log prefixes for device-id handling. The constructor id chooses the message that
 * invoke returns, and the task reference is only stored.
 */
package app.sync;

import kotlin.jvm.functions.Function0;

public final class DeviceIdLogger implements Function0 {
    public final DeviceIdTask deviceIdTask;
    public final int id;

    public DeviceIdLogger(final DeviceIdTask deviceIdTask, final int id) {
        this.id = id;
        this.deviceIdTask = deviceIdTask;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            // Java matches cases regardless of their order, so any id other than 0, such as 1 or
            // -1, returns this getCurrentUserId text.
            default: {
                return "Core_MoEngageDeviceIdHandler getCurrentUserId(): ";
            }
            case 0: {
                return "Core_MoEngageDeviceIdHandler getDeviceId(): will get the device id.";
            }
        }
    }
}
